package com.torlanex.library.network.messenger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Message bus between screens: a recipient registers an action under a token; sending the token
 * runs every action registered under it. A recipient unregisters all its actions at once.
 */
public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object recipient, Object token, Runnable action) {
        registrations.add(new Registration(recipient, token, action));
    }

    public synchronized void unregister(Object recipient) {
        Iterator<Registration> iterator = registrations.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().recipient == recipient) {
                iterator.remove();
            }
        }
    }

    /**
     * Runs the actions registered under token.
     */
    public void sendNoMsg(Object token) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.token != null && registration.token.equals(token)) {
                    targets.add(registration);
                }
            }
        }
        for (Registration registration : targets) {
            registration.action.run();
        }
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Runnable action;

        Registration(Object recipient, Object token, Runnable action) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
        }
    }
}
