package lf;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** Stand-in: the YouTube player's YouTubePlayer under its release-build name; of() views a library player as one, every call handed on to it. */
public interface e_2 extends YouTubePlayer {

    static e_2 of(final YouTubePlayer player) {
        if (player instanceof e_2) {
            return (e_2) player;
        }
        return (e_2) Proxy.newProxyInstance(e_2.class.getClassLoader(), new Class[]{e_2.class}, (proxy, method, args) -> {
            try {
                return method.invoke(player, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
