package ads;

/** The game's ad configuration, read from its initSdk call. */
public class AdCfgObj {
    public String appId;
    public String posId;
    public String posId2;
}
