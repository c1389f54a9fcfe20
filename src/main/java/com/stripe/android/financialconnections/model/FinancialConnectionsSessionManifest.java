package com.stripe.android.financialconnections.model;

import java.io.Serializable;

/**
 * The session's manifest: the panes of the flow, and how the session is set up.
 */
public final class FinancialConnectionsSessionManifest implements Serializable {
    /** A pane (screen) of the flow. */
    public enum Pane {
        BANK_AUTH_REPAIR,
        CONSENT,
        PARTNER_AUTH
    }

    /** The theme the session asks the sheet to show. */
    public enum Theme {
        LIGHT,
        DARK
    }

    /** False in test mode. */
    public final boolean livemode;
    /** Null when the session names no theme. */
    public final Theme theme;
    /** Null when the session does not say. */
    public final Boolean manualEntryEnabled;
    /** The pane the flow shows next. */
    public final Pane nextPane;
    /** True when only one account may be picked. */
    public final boolean singleAccount;

    public FinancialConnectionsSessionManifest(boolean livemode, Theme theme, Boolean manualEntryEnabled, Pane nextPane, boolean singleAccount) {
        this.livemode = livemode;
        this.theme = theme;
        this.manualEntryEnabled = manualEntryEnabled;
        this.nextPane = nextPane;
        this.singleAccount = singleAccount;
    }
}
