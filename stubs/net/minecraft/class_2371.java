// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * With no set override, set throws, unlike the game's list.
 */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean add(E e) {
        return items.add(e);
    }
}
