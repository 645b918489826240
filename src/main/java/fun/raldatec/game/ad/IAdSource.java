package fun.raldatec.game.ad;

import android.app.Activity;

public interface IAdSource {
    void load(ADCallback cb);

    void show(ADCallback cb);

    String getBrand();

    default void win(IAdSource target) {
    }

    default void loss(IAdSource target) {
    }

    int getPrice();

    void init(Activity context);
}
