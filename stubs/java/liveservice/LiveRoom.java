package liveservice;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the outside live-streaming service (camera push) and its room chat, which can't be
 * had here. It keeps, in this process, whether the anchor's camera is pushing (and which camera),
 * the room's members' messages and notices, and who is muted or removed; nothing is sent anywhere.
 * Messages reach the room's listener on the main thread.
 */
public class LiveRoom {
    /** A chat line: a member's message, or a notice (userId ""). */
    public static class Message {
        public final String userId;
        public final String name;
        public final String text;

        public Message(String userId, String name, String text) {
            this.userId = userId;
            this.name = name;
            this.text = text;
        }
    }

    public interface Listener {
        void onMessage(Message message);
    }

    private static final Map<String, LiveRoom> ROOMS = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Long> mutedUntil = new HashMap<>();
    private final Set<String> removed = new HashSet<>();
    private Listener listener;
    private boolean pushing;
    private boolean frontCamera;

    /** The room of a stream, made on first use. */
    public static synchronized LiveRoom of(String stream) {
        LiveRoom room = ROOMS.get(stream);
        if (room == null) {
            room = new LiveRoom();
            ROOMS.put(stream, room);
        }
        return room;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void startPush(String pushUrl, boolean frontCamera) {
        this.pushing = true;
        this.frontCamera = frontCamera;
    }

    public void stopPush() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** A member speaks; refused (false) while muted or after removal. */
    public synchronized boolean send(String userId, String name, String text) {
        Long until = mutedUntil.get(userId);
        if (removed.contains(userId) || until != null && (until < 0 || until > System.currentTimeMillis())) {
            return false;
        }
        deliver(new Message(userId, name, text));
        return true;
    }

    /** A notice to the whole room. */
    public void notice(String text) {
        deliver(new Message("", "", text));
    }

    /** Mutes a member for seconds; a negative value mutes for the whole live. */
    public synchronized void mute(String userId, long seconds) {
        mutedUntil.put(userId, seconds < 0 ? -1 : System.currentTimeMillis() + seconds * 1000);
    }

    /** Removes a member from the room; they can't speak again in it. */
    public synchronized void kick(String userId) {
        removed.add(userId);
    }

    private void deliver(Message message) {
        main.post(() -> {
            if (listener != null) {
                listener.onMessage(message);
            }
        });
    }
}
