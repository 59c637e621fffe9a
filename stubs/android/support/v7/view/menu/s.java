// Stand-in for a support-library menu callback interface (obfuscated name); nothing calls a
// member of it, so it has none.
package android.support.v7.view.menu;

public interface s {
}
