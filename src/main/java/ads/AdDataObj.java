package ads;

/** One ad request of the game. */
public class AdDataObj {
    public String posId;
    public String cusData;
    public int y;
    public long userId;
}
