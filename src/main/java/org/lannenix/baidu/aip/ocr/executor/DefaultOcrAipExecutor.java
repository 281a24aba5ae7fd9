/*
 * Sends an image, given either as a String or as raw bytes, to one of three recognition calls of
 * the wrapped AipOcr client. The JSON reply is turned into an OcrAipResult by the injected
 * factory. Both collaborators are fixed at construction and rejected if null. Every execute method
 * takes the same two steps: replace a null options map with an empty one, then hand the client's
 * reply straight to the factory.
 */
package org.lannenix.baidu.aip.ocr.executor;

import com.baidu.aip.ocr.AipOcr;

import java.util.HashMap;
import java.util.Objects;

import org.lannenix.baidu.aip.ocr.result.OcrAipResult;
import org.lannenix.baidu.aip.ocr.result.OcrAipResultFactory;

/**
 * 默认的 OCR 执行器
 * 
 * 
 */
public class DefaultOcrAipExecutor implements OcrAipExecutor {

	private final AipOcr aipOcr;
	private final OcrAipResultFactory ocrAipResultFactory;

	/**
	 * 构造器
	 * 
	 * @param aipOcr aip ocr
	 * @param ocrAipResultFactory ocr结果解析工厂
	 */
	public DefaultOcrAipExecutor(AipOcr aipOcr, OcrAipResultFactory ocrAipResultFactory) {
		super();
		// Failing here means a missing client or factory shows up at construction rather than as a
		// NullPointerException on the first recognition call.
		this.aipOcr = Objects.requireNonNull(aipOcr, "aipOcr");
		this.ocrAipResultFactory = Objects.requireNonNull(ocrAipResultFactory, "ocrAipResultFactory");
	}

	@Override
	public OcrAipResult executeBasicGeneral(String image, HashMap<String, String> options) {
		// A null options map is replaced by a new empty map on each call, so the client always
		// receives a map; a non-null map is passed on as is.
		options = null == options ? new HashMap<String, String>() : options;

		// The reply is not checked for an error here, so callers should ask the returned result's
		// isSuccess before reading words, which needs the words_result key.
		return ocrAipResultFactory.create(aipOcr.basicGeneral(image, options));
	}

	@Override
	public OcrAipResult executeBasicGeneral(byte[] image, HashMap<String, String> options) {
		options = null == options ? new HashMap<String, String>() : options;
		return ocrAipResultFactory.create(aipOcr.basicGeneral(image, options));
	}

	@Override
	public OcrAipResult executeGeneral(String image, HashMap<String, String> options) {
		options = null == options ? new HashMap<String, String>() : options;

		return ocrAipResultFactory.create(aipOcr.general(image, options));
	}

	@Override
	public OcrAipResult executeGeneral(byte[] image, HashMap<String, String> options) {
		options = null == options ? new HashMap<String, String>() : options;

		return ocrAipResultFactory.create(aipOcr.general(image, options));
	}

	@Override
	public OcrAipResult executeAccurateGeneral(String image, HashMap<String, String> options) {
		options = null == options ? new HashMap<String, String>() : options;

		return ocrAipResultFactory.create(aipOcr.accurateGeneral(image, options));
	}

	@Override
	public OcrAipResult executeAccurateGeneral(byte[] image, HashMap<String, String> options) {
		options = null == options ? new HashMap<String, String>() : options;

		return ocrAipResultFactory.create(aipOcr.accurateGeneral(image, options));
	}

	/**
	 * The return types are narrowed to the OCR types, so callers get AipOcr and
	 * OcrAipResultFactory without casting.
	 */
	@Override
	public AipOcr getAipClient() {
		return aipOcr;
	}

	@Override
	public OcrAipResultFactory getAipResultFactory() {
		return ocrAipResultFactory;
	}

}
