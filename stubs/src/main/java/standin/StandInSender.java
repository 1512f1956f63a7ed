// Stand-in for a Bukkit server (no reachable registry serves one): just enough host to load and drive a plugin.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

/** A sender that keeps the chat lines it was sent; as it is, the server console. */
public class StandInSender implements CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<String>();

    public StandInSender(String name) {
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        // Stored, not printed as Bukkit's console does.
        messages.add(message);
    }

    @Override
    public String getName() {
        return name;
    }

    public List<String> getMessages() {
        return messages;
    }
}
