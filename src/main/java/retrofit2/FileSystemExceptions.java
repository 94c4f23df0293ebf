/*
 * Builds a FileSystemException whose single-argument constructor stores the given string as the
 * file.
 */
package retrofit2;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptions {

  public static FileSystemException newFileSystemException(String message) {
    return new FileSystemException(message);
  }
}
