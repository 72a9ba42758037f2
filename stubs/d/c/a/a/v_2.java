package d.c.a.a;

/**
 * Stand-in for the billing client's internal holder of one requested SKU (field a).
 */
public final class v_2 {
    public final String a;

    public v_2(String sku) {
        this.a = sku;
    }
}
