package org.lannenix.excel.data.fill.sheet;

/**
 * 数据填充值提供者
 * <p>
 * 主要起约束作用
 * 
 */
public interface SheetDataFillDataSupplier {
}
