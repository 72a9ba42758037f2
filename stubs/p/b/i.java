// Stand-in for Realm's DefaultRealmModule under the optimizer's name p.b.i (not the real library):
// every model class of the app belongs to it.
package p.b;

public class i {
}
