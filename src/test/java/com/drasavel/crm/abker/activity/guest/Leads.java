package com.drasavel.crm.abker.activity.guest;

import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;

/** The account the lead tests log in with: the one that holds the seeded leads (clues, mined customers, inquiries). */
public final class Leads {
    public static final String USER = "li@example.com";

    private Leads() {
    }

    /** The program started and logged in through its own screens. */
    public static MainActivity startLoggedIn() {
        return App.login(App.start(), USER, "secret");
    }
}
