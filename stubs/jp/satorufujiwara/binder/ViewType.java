// Stand-in for recyclerview-binder's ViewType: a binder's RecyclerView view type.
package jp.satorufujiwara.binder;

public interface ViewType {

    int viewType();
}
