// Stand-in for the Bukkit API (no reachable registry serves it): only the members the plugin calls.
package org.bukkit;

public interface World {
    void setTime(long time);

    long getTime();

    void setStorm(boolean hasStorm);

    boolean hasStorm();

    void setThundering(boolean thundering);

    boolean isThundering();

    void setDifficulty(Difficulty difficulty);

    Difficulty getDifficulty();
}
