// Stand-in for recyclerview-binder's Section: a section's place in the list.
package jp.satorufujiwara.binder;

public interface Section {

    int position();
}
