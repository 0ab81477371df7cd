/*
 * Base DiffUtil callback holding both lists; the size methods read them directly and calculate
 * runs the diff over this callback.
 */
package ru.pelvovia.app.client.common.ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * A diff between two lists; subclasses say which items are the same and unchanged.
 */
public abstract class DiffUtilCallback<T> extends DiffUtil.Callback {
    protected final List<T> oldList;
    protected final List<T> newList;

    protected DiffUtilCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    public DiffUtil.DiffResult calculate() {
        // Runs synchronously on the calling thread with moves detected; its cost grows with both
        // list sizes.
        return DiffUtil.calculateDiff(this);
    }
}
