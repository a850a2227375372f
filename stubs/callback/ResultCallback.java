// Stand-in for the maker's SDK callback type (not served by any registry).
package callback;

public interface ResultCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
