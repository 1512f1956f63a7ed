// Stand-in for a Bukkit server (no reachable registry serves one): just enough host to load and drive a plugin.
package standin;

import org.bukkit.Difficulty;
import org.bukkit.World;

/**
 * Stores time, weather and difficulty as given; getTime is not wrapped into Bukkit's 0–23999 day
 * range.
 */
public class StandInWorld implements World {
    private long time;
    private boolean storm;
    private boolean thundering;
    private Difficulty difficulty = Difficulty.EASY;

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setStorm(boolean hasStorm) {
        storm = hasStorm;
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }
}
