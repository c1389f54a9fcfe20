package com.stripe.android.financialconnections.model;

/**
 * The session's manifest: the panes of the flow.
 */
public final class FinancialConnectionsSessionManifest {
    /** A pane (screen) of the flow. */
    public enum Pane {
        BANK_AUTH_REPAIR,
        CONSENT,
        PARTNER_AUTH
    }
}
