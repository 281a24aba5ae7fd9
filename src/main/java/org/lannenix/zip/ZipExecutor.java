/*
 * An empty interface in the zip package that declares no methods.
 */
package org.lannenix.zip;

public interface ZipExecutor {

}
