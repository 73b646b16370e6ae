package com.si.wordswot.billing;

import java.util.LinkedHashSet;
import java.util.Set;

import store.billing.StoreBillingService;

/**
 * The app's one purchase, the full version, over the store's billing service; listeners hear when
 * the paid state changes.
 */
public class BillingManager {

    public static final String FULL_VERSION = "full_version";

    public interface BillingListener {
        void onBillingChanged();
    }

    private final StoreBillingService service;
    /**
     * Holds each listener once and tells them in the order they were added.
     */
    private final Set<BillingListener> listeners = new LinkedHashSet<>();
    private boolean purchased;

    public BillingManager(StoreBillingService service) {
        this.service = service;
        // The state at construction is the baseline, so listeners hear only of later changes.
        this.purchased = service.isPurchased(FULL_VERSION);
    }

    public void addListener(BillingListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns whether the full version is paid after the store's answer.
     */
    public boolean buy() {
        service.purchase(FULL_VERSION);
        // Returns the store's state after the purchase, not whether this call bought anything.
        return refresh();
    }

    /**
     * Returns whether a paid full version was consumed.
     */
    public boolean consume() {
        boolean consumed = service.consume(FULL_VERSION);
        refresh();
        return consumed;
    }

    private boolean refresh() {
        boolean now = service.isPurchased(FULL_VERSION);
        // Listeners are told only when the paid state flips, not on every refresh.
        if (now != purchased) {
            purchased = now;
            for (BillingListener listener : listeners) {
                listener.onBillingChanged();
            }
        }
        return purchased;
    }
}
