package app.booster.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public class StorageVolumes {

	private static final boolean DEBUG = false;
	private Context context = null;
	private Object systemService = null;
	private Method entriesMethod = null;
	private Method pathsMethod = null;
	private Method pathStatusMethod = null;
	private Pattern pattern1 = null;
	private Pattern pattern2 = null;
	private Pattern pattern3 = null;
	private Pattern pattern4 = null;
	private Pattern pattern5 = null;
	private Pattern pattern6 = null;
	private Pattern pattern7 = null;
	private Pattern pattern8 = null;
	private Pattern pattern9 = null;
	private Pattern pattern10 = null;

	public StorageVolumes(final Context context) {
		this.context = context;
		if (context == null) return;
		systemService = context.getSystemService(StringDecoder.decode(""));
		try {
			entriesMethod = systemService.getClass().getMethod(StringDecoder.decode(""));
			pathsMethod = systemService.getClass().getMethod(StringDecoder.decode(""));
			pathStatusMethod = systemService.getClass().getMethod(StringDecoder.decode(""), String.class);
		} catch (Exception ignored) {}
	}

	/**
	 * 
	 * @param path : could be null
	 * @return : ensure it ending with file.separator( like '/' or '\'), if path is null or empty, return file.separator
	 */
	public static String withTrailingSeparator(final String path) {
		if (TextUtils.isEmpty(path)) return File.separator;
		if (path.charAt(path.length() - 1) != File.separatorChar) {
			return (path + File.separatorChar);
		}
		return path;
	}

	/** return null if paths is null or nothing is left after dropping nested paths; an empty list is returned as is. */
	private ArrayList<String> dedupePaths(final ArrayList<String> paths) {
		if (paths == null) return null;
		if (paths.isEmpty()) return paths;
		final ArrayList<String> ret = new ArrayList<String>();
		Collections.sort(paths);
		String prev = null;
		for (String path : paths) {
			if (path == null) continue;
			if (prev == null) {
				prev = path;
				prev = StorageVolumes.withTrailingSeparator(prev);
				ret.add(path);
			} else if (!path.startsWith(prev)) {
				prev = path;
				prev = StorageVolumes.withTrailingSeparator(prev);
				ret.add(path);
			}
		}
		return (ret.isEmpty() ? null : ret);
	}
	
	private ArrayList<String> externalStoragePaths() {
		final ArrayList<String> externalStorage = new ArrayList<String>();
		final String status = Environment.getExternalStorageState();
		if (status.equals(StringDecoder.decode("")))
			externalStorage.add(Environment.getExternalStorageDirectory().getPath());
		return (externalStorage.isEmpty() ? null : externalStorage);
	}
	
	private ArrayList<String> allStoragePaths(final ArrayList<String> paths) {
		ArrayList<String> allPaths = (paths != null ? paths : new ArrayList<String>());
		final ArrayList<String> externalStorage = externalStoragePaths();
		if (externalStorage != null && !externalStorage.isEmpty()) {
			if (allPaths.isEmpty()) {
				allPaths = externalStorage;
			} else {
				allPaths.addAll(externalStorage);
			}
		}
		final ArrayList<String> pathsReadOut = readListedPaths(allPaths);
		if (pathsReadOut != null && !pathsReadOut.isEmpty()) {
			if (allPaths.isEmpty()) {
				allPaths = pathsReadOut;
			} else {
				allPaths.addAll(pathsReadOut);
			}
		}
		return (allPaths.isEmpty() ? null : allPaths);
	}

	private ArrayList<String> collectPaths(ArrayList<String> paths, final boolean external) {
		ArrayList<String> pathsAlso = externalStoragePaths();
		if (external == isEnvironmentFlagSet()) {
			if (paths == null) paths = new ArrayList<String>();
			if (pathsAlso != null && !pathsAlso.isEmpty()) paths.addAll(pathsAlso);
			if (paths != null && paths.isEmpty()) paths = null;
		}
		if (external) {
			if (pathsAlso != null && !pathsAlso.isEmpty()) {
				if (paths != null && !paths.isEmpty()) {
					for (int i = 0; i < paths.size(); i++) {
						if (!pathsAlso.contains(paths.get(i))) pathsAlso.add(paths.get(i));
					}
				}
			} else {
				pathsAlso = paths;
			}
			final ArrayList<String> pathsReadOut = readListedPaths(pathsAlso);
			if (pathsReadOut != null && !pathsReadOut.isEmpty()) 
			{
				if (paths != null && !paths.isEmpty())
				{
					paths.addAll(pathsReadOut);
				} else {
					paths = pathsReadOut;
				}
			}
		}
		return paths;
	}

	private ArrayList<String> defaultPaths() {
		return dedupePaths(allStoragePaths(null));
	}
	
	/** returns the first field of the first line whose second field equals the given value. */
	public static String findFirstField(final String secondField) {
		String firstField = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(StringDecoder.decode("")));
			for (;;) {
				final String line = reader.readLine();
				if (line == null) break;
				final String[] parts = line.split(" ");
				if (parts != null && parts.length > 2 && secondField.equals(parts[1])) {
					firstField = parts[0];
					break;
				}
			}
		} catch (IOException ignored) {
		} finally {
			if (reader != null) try { reader.close(); } catch (IOException ignored) {}
		}
		return firstField;
	}

	private ArrayList<String> readListedPaths(final ArrayList<String> knownPaths) {
		final ArrayList<String> ret = new ArrayList<String>();
		BufferedReader reader = null;
		boolean eof = false;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(StringDecoder.decode("")))));
		} catch (FileNotFoundException ffe) {
			eof = true;
		}
		while (!eof) {
			try {
				if (reader == null) {
					eof = true; // to quit while
					break; 
				}
				final String line = reader.readLine();
				if (line == null) {
					reader.close();
					eof = true;
					break;
				}
				if (isExcludedLine(line) == false) {
					String[] tokens = line.split(" ");
					if (tokens.length >= 4) {
						final String path = tokens[1];
						if (knownPaths != null && knownPaths.contains(path)) continue;
						if (ret.contains(path) == false) ret.add(path);
					}
				}
			} catch (Exception ignored) {
				break;
			}
		}
		if (reader != null) try { reader.close(); } catch (Exception ignored) {}
		return (ret.isEmpty() ? null : ret);
	}

   private ArrayList<String> reflectStoragePaths(final boolean external) {
      final ArrayList<String> paths = new ArrayList<String>();
      if (Build.VERSION.SDK_INT < 14) return collectPaths(paths, external);
      if (systemService == null || entriesMethod == null || pathStatusMethod == null) return null;
      Object[] entries = null;
      try {
      entries = (Object[]) entriesMethod.invoke(systemService);
      if (entries == null || entries.length == 0) return null;
      final Method pathGetter = entries[0].getClass().getMethod(StringDecoder.decode(""));
      final Method flagGetter = entries[0].getClass().getMethod(StringDecoder.decode(""));
      if (pathGetter == null || flagGetter == null) return null;
      for (int i = 0; i < entries.length; i++) {
      	if (external != ((Boolean)flagGetter.invoke(entries[i])).booleanValue()) continue;
      	final String path = (String)pathGetter.invoke(entries[i]);
      	final Object state = pathStatusMethod.invoke(systemService, path);
      	if (StringDecoder.decode("").equals(state)) paths.add(path);
      }
      } catch (Exception ignored) {}
      if (paths.isEmpty()) return null;
      return paths;
   }

   public static ArrayList<String> childPathsAt(final ArrayList<String> paths, final int index) {
      if (paths == null || paths.isEmpty() || index >= paths.size()) return null;
      final String parent = paths.get(index);
      if (parent == null) return null;
      final ArrayList<String> child = new ArrayList<String>();
      final String prefix = StorageVolumes.withTrailingSeparator(parent);
      if (prefix == null) return null;
      for (int i = index + 1; i < paths.size(); i++) {
          final String path = paths.get(i);
          if (path == null) continue;
          if (path.startsWith(prefix)) {
              child.add(path);
          } else break;
      }
      return (child.isEmpty() ? null : child);
   }

   //------------------------------------------------------------------------------------------
   private String[] invokePathsMethod() {
   	if (pathsMethod != null && systemService != null) {
   		try {
   			return (String[])pathsMethod.invoke(systemService);
   		} catch (IllegalArgumentException wonthappen) {
   		} catch (IllegalAccessException wonthappen) {
   		} catch (InvocationTargetException wonthappen) {		}
   	}
   	return null;
   }

   private boolean compilePatterns() {
   	try {
   		if (pattern1 == null) {
   			pattern1 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern2 == null) {
   			pattern2 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern3 == null) {
   			pattern3 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern4 == null) {
   			pattern4 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern5 == null) {
   			pattern5 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern6 == null) {
   			pattern6 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern7 == null) {
   			pattern7 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern8 == null) {
   			pattern8 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern9 == null) {
   			pattern9 = Pattern.compile(StringDecoder.decode(""));
   		}
   		if (pattern10 == null) {
   			pattern10 = Pattern.compile(StringDecoder.decode(""));
   		}
   		return true;
   	} catch (Exception ignored) {}
   	return false;
   }

   private boolean isEnvironmentFlagSet() {
   	if (Build.VERSION.SDK_INT < 9) return false;
   	try {
   		final Method invokeMethod = Environment.class.getMethod(StringDecoder.decode(""));
   		if (invokeMethod == null) return false;
   		return ((Boolean) invokeMethod.invoke(Environment.class)).booleanValue();
   	} catch (Exception ignored) {}
   	return false;
   }
// ------------------------------------------------------------------------------------
   /** true if a line of the read file contains both markers. */
   public static boolean hasMarkedLine() {
   	BufferedReader reader = null;
   	boolean eof = false;
   	try {
   		reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(StringDecoder.decode("")))));
   	} catch (FileNotFoundException ignored) {
   		eof = true;
   	}
   	while (!eof) {
   		try {
   			if (reader == null) {
   				eof = true;
   				break; 
   			}
   			final String line = reader.readLine();
   			if (line == null) {
   				reader.close();
   				eof = true;
   				break;
   			}
   			if (line.contains(StringDecoder.decode(""))) {
   				if (line.contains(StringDecoder.decode(""))) return true;
   			}
   		} catch (Exception ignored) {
   			break;
   		}
   	}
   	if (reader != null) try { reader.close(); } catch (Exception ignored) {}
   	return false;
   }

   private boolean isExcludedLine(final String line) {
   	if (line == null) return true;
   	if (compilePatterns() == false) return true;
   	if (pattern1.matcher(line).find() == false) 
   		return true;
   	if (pattern2.matcher(line).find() == false) 
   		return true;
   	if (pattern3.matcher(line).find() == false)
   		return true;
   	if (pattern4.matcher(line).find() || pattern5.matcher(line).find()
   		|| pattern6.matcher(line).find() || pattern7.matcher(line).find()
   		|| pattern8.matcher(line).find() || pattern9.matcher(line).find()
   		|| pattern10.matcher(line).find() ) return true;
   	return false;
   }
   
   public ArrayList<String> getInternalStoragePaths() {
      return reflectStoragePaths(false);
   }
   
   public ArrayList<String> getExternalStoragePaths() {
      return reflectStoragePaths(true);
   }

   public ArrayList<String> getAvailablePaths()
   {
   	if (Build.VERSION.SDK_INT < 14) return allStoragePaths(null);
   	
      if (pathStatusMethod == null) return allStoragePaths(null); // fall back
      final String[] paths = invokePathsMethod();
      if (paths == null || paths.length == 0) return allStoragePaths(null); // fall back
      final ArrayList<String> available = new ArrayList<String>();
      try {
         for (int i = 0; i < paths.length; i++) {
            if (paths[i] != null) {
               if (StringDecoder.decode("").equals(pathStatusMethod.invoke(systemService, paths[i])))
                  available.add(paths[i]);
            }
         }
      } catch (Exception e) {} // InvocationTargetException, IllegalArgumentException, IllegalAccessException

      if (available.isEmpty()) return allStoragePaths(null);
      return available;
   }
    
   public ArrayList<String> getSortedAvailablePaths() {
   	if (Build.VERSION.SDK_INT < 14) return defaultPaths();
   	
      if (pathStatusMethod == null) return defaultPaths(); // fall back
      final String[] paths = invokePathsMethod();
      if (paths == null || paths.length == 0) return defaultPaths(); // fall back
      final ArrayList<String> available = new ArrayList<String>();
      try {
         for (int i = 0; i < paths.length; i++) {
            if (paths[i] != null) {
               if (StringDecoder.decode("").equals(pathStatusMethod.invoke(systemService, paths[i])))
                  available.add(paths[i]);
            }
         }
      } catch (Exception e) {} // InvocationTargetException, IllegalArgumentException, IllegalAccessException

      if (available.isEmpty()) return defaultPaths();
      return dedupePaths(available);
   }
}
