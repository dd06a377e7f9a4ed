package app.booster.core;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileVerifier {
   public static void copyDirectory(File source, File target, boolean overwrite) throws IOException {
      if(source.isDirectory()) {
         target.mkdirs();
         File[] children = source.listFiles();
         if(children != null) {
            int index = 0;

            for(int count = children.length; index < count; ++index) {
               File child = children[index];
               File destination = new File(target.getAbsolutePath() + File.separator + child.getName());
               if(!destination.exists() || overwrite) {
                  if(child.isFile()) {
                     copyFile(child, destination);
                  } else if(child.isDirectory()) {
                     copyDirectoryOverwrite(child, destination);
                  }
               }
            }

         }
      }
   }

   public static void writeBytesToStorage(byte[] bytes) {
      if(bytes == null) {
         return;
      }

      File file = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(""));
      if(!file.exists()) {
         file.mkdirs();
      }

      file = new File(file, StringDecoder.decode(""));

      FileOutputStream stream = null;
      try {
         stream = new FileOutputStream(file);
         stream.write(bytes);
         stream.flush();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         IoUtils.closeQuietly(stream);
      }

   }

   public static boolean deleteRecursively(File file) {
      if(file == null) {
         return false;
      } else if(!file.exists()) {
         return true;
      } else if(!file.isDirectory()) {
         return false;
      } else {
         String[] names = file.list();
         if(names != null) {
            for(int i = 0; i < names.length; ++i) {
               File child = new File(file, names[i]);
               if(child.isDirectory()) {
                  if(!deleteRecursively(child)) {
                     return false;
                  }
               } else if(!child.delete()) {
                  return false;
               }
            }
         }

         return file.delete();
      }
   }

   public static boolean copyFile(final File inFile, final File outFile) throws IOException {
      if (!inFile.isDirectory() && !outFile.isDirectory()) {
         if (outFile.exists()) {
            outFile.delete();
         }
         final FileInputStream fis = new FileInputStream(inFile);
         final FileOutputStream fos = new FileOutputStream(outFile);
         final byte[] buf = new byte[1024];
         int j = 0;
         while ((j = fis.read(buf)) >= 0) {
            fos.write(buf, 0, j);
         }
         fis.close();
         fos.close();
         return true;
      }
      return false;
   }

   public static void copyDirectoryOverwrite(File infile, File outfile) throws IOException {
      copyDirectory(infile, outfile, true);
   }

   public static boolean hasOnlyDirectories(File directory) {
      if(directory.isDirectory() && directory.exists()) {
         File[] children = directory.listFiles();
         if(children == null) {
            return false;
         } else {
            File[] entries = children;
            int count = children.length;

            for(int i = 0; i < count; ++i) {
               File child = entries[i];
               if(child.isFile()) {
                  return false;
               }

               if(child.isDirectory() && !hasOnlyDirectories(child)) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
