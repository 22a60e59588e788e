package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Collects a purchase's parameters: the activity, the product and its offering context, and the
 * optional option, old product (reference) with its replacement mode, personalized-price flag and
 * add-on products.
 */
public final class PurchaseParamsBuilder {
    public final Activity activity;
    public final Object product;
    public final Object context;
    public Option option;
    public String reference;
    public Mode mode;
    public Boolean flag;
    public List addOns;

    public PurchaseParamsBuilder(Activity activity, Object product, Object context) {
        this.activity = activity;
        this.product = product;
        this.context = context;
    }
}
