/*
 * Holds preferences, an executor and a queue of pending topic operations, and reads the operation
 * at the head of that queue as a Token without removing it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class TokenStore {
    public static WeakReference<TokenStore> instanceRef;

    public final Executor executor;
    public final SharedPreferences preferences;

    public TopicOperationQueue state;

    public TokenStore(SharedPreferences preferences, Executor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    /**
     * state must be assigned before this is called; the queue's own lock guards the peek, and a
     * null or empty head gives null.
     */
    public synchronized Token peekToken() {
        TopicOperationQueue state = this.state;
        String token;
        synchronized (state.pendingOperations) {
            token = state.pendingOperations.peek();
        }
        Pattern pattern = Token.PATTERN;
        boolean empty = TextUtils.isEmpty(token);
        Token result = null;
        if (!empty) {
            // The -1 limit keeps trailing empty parts, so a!b gives Token(a, b), a! gives Token(a,
            // empty string), and a!b!c gives null.
            String[] parts = token.split("!", -1);
            if (parts.length == 2) {
                result = new Token(parts[0], parts[1]);
            }
        }
        return result;
    }

}
