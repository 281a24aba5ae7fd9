package org.lannenix.baidu.aip.ocr.result;

import org.lannenix.baidu.aip.result.AipResultFactory;

/**
 * ocr 的结果工厂 <br>
 * 
 *
 */
public interface OcrAipResultFactory extends AipResultFactory<OcrAipResult> {

}
