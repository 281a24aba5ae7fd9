/*
 * Declares the OCR executor contract: three recognition operations, each offered for an image
 * passed as a String or as bytes. It also narrows the client and result factory of the general
 * executor to their OCR types. Options may be null, as the annotation marks; the default
 * implementation treats null as an empty map.
 */
package org.lannenix.baidu.aip.ocr.executor;

import com.baidu.aip.ocr.AipOcr;

import java.util.HashMap;

import org.lannenix.baidu.aip.executor.AipExecutor;
import org.lannenix.baidu.aip.ocr.result.OcrAipResult;
import org.lannenix.baidu.aip.ocr.result.OcrAipResultFactory;
import org.lannenix.lang.Nullable;

/**
 * aip ocr 的执行器
 * 
 *
 */
public interface OcrAipExecutor extends AipExecutor {

	OcrAipResult executeBasicGeneral(String image, @Nullable HashMap<String, String> options);
	
	OcrAipResult executeBasicGeneral(byte[] image, @Nullable HashMap<String, String> options);

	OcrAipResult executeGeneral(String image, @Nullable HashMap<String, String> options);

	OcrAipResult executeGeneral(byte[] image, @Nullable HashMap<String, String> options);
	
	OcrAipResult executeAccurateGeneral(String image, @Nullable HashMap<String, String> options);
	
	OcrAipResult executeAccurateGeneral(byte[] image, @Nullable HashMap<String, String> options);
	
	/**
	 * Covariant overrides let OCR callers use the AipOcr client and the OCR result factory without
	 * casting.
	 */
	@Override
	AipOcr getAipClient();
	
	@Override
	OcrAipResultFactory getAipResultFactory();
	
}
