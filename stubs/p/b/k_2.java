// Stand-in for Realm's DynamicRealm under the optimizer's name p.b.k_2 (not the real library): what a
// migration receives; the stand-in's rows need no schema changes.
package p.b;

public class k_2 {
}
