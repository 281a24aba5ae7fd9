/*
 * A checked exception for zip and unzip failures. Its four constructors pass the message and cause
 * straight to Exception, so callers must catch or declare it.
 */
package org.lannenix.zip;

/**
 * Zip文件异常
 * 
 *
 */
public class ZipFileException extends Exception {

	/**
	 * Default serial version id
	 */
	private static final long serialVersionUID = -8086729489081509670L;

	public ZipFileException() {
		super();
	}

	public ZipFileException(String message, Throwable cause) {
		super(message, cause);
	}

	public ZipFileException(String message) {
		super(message);
	}

	public ZipFileException(Throwable cause) {
		super(cause);
	}

}
