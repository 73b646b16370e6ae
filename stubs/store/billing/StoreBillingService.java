package store.billing;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here: it sells nothing, so a
 * purchase never completes and every product stays unpaid. Only a test's own call to
 * grantForTest marks a product as bought.
 */
public class StoreBillingService {

    private static final Set<String> granted = new HashSet<>();

    public static void grantForTest(String productId) {
        granted.add(productId);
    }

    /**
     * Returns whether the product is owned after the purchase flow, which is false here.
     */
    public boolean purchase(String productId) {
        return isPurchased(productId);
    }

    /**
     * Returns whether an owned product was consumed.
     */
    public boolean consume(String productId) {
        return granted.remove(productId);
    }

    public boolean isPurchased(String productId) {
        return granted.contains(productId);
    }
}
