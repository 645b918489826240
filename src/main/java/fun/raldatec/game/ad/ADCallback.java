package fun.raldatec.game.ad;

public interface ADCallback {
    void success();

    void fail();
}
