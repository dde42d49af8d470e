// Stand-in (stubs/) for the B4A runtime's List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/**
 * Usable without Initialize here; B4A's List must be initialized first.
 */
public class List {
    private final ArrayList<Object> items = new ArrayList<>();

    public void Add(Object item) {
        items.add(item);
    }

    public Object Get(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }
}
