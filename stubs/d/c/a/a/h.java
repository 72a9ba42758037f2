package d.c.a.a;

/**
 * Stand-in for Play Billing's ConsumeParams under the optimizer's name: field a = purchase token.
 */
public final class h {
    public String a;
}
