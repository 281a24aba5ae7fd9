package org.lannenix.core.pair;

/**
 * 一对值
 * 
 * @param <L> 左值类型
 * @param <R> 右值类型
 */
public class Pair<L, R> {

    /** 左值 */
    private final L left;

    /** 右值 */
    private final R right;

    public Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

}
