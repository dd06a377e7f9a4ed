package app.booster.core;

import java.text.DecimalFormat;
import java.util.Locale;

public class FormatUtil
{
    /**
     * Get the leading number in a string
     * @param v String with leading digits (0-9) following non-digits
     * @param def Default value to return if no digits found
     * @return Integer value of digit string or default if no digits were found
     */
    public static int parseLeadingInt(String v, int def)
    {
        int start = -1, end = 0;
        int len = v.length();
        for(int i = 0; i < len; i++)
        {
            char ch = v.charAt(i);
            if(ch >= '0' && ch <= '9')
            {
                start = i;
                end = i + 1;
                break;
            }
        }
        if(start < 0) return def;
        for(int i = start + 1; i < len; i++)
        {
            char ch = v.charAt(i);
            if(ch < '0' || ch > '9') break;
            end = i + 1;
        }
        v = v.substring(start, end);
        try
        {
            return Integer.parseInt(v);
        } catch (NumberFormatException e)
        {
        }
        return def;
    }

    /**
     * Format byte size large to MB
     */
    public static String formatBytes(long size)
    {
        return formatBytesWithSuffix(size, true);
    }

    /**
     * Format byte size large to MB
     */
    public static String formatBytesWithSuffix(long bytSize, boolean suffix)
    {
        final DecimalFormat FORMAT_DECIMAL = new DecimalFormat(StringDecoder.decode(""));
        if(bytSize >= 1073741824)
        {
            final String res = String.format(Locale.ENGLISH, StringDecoder.decode(""), ((float)bytSize) / 1073741824);
            return res + StringDecoder.decode("") + (suffix ? StringDecoder.decode("") : "");
        }
        else if(bytSize >= 1048576)
        {
            final String res = String.format(Locale.ENGLISH, StringDecoder.decode(""), ((float)bytSize) / 1048576);
            return res + StringDecoder.decode("") + (suffix ? StringDecoder.decode("") : "");
        }
        else if(bytSize >= 1024)
        {
            final String res = String.format(Locale.ENGLISH, StringDecoder.decode(""), ((float)bytSize) / 1024);
            return res + StringDecoder.decode("") + (suffix ? StringDecoder.decode("") : "");
        } else
            return bytSize + (suffix ? StringDecoder.decode("") : "");
    }

    /**
     * Format KB size large to MB/GB/TB
     */
    public static String formatKb(long sz)
    {
        return formatBytesWithSuffix(sz * 1024, false);
    }

    public static String formatKbWithSuffix(long sz)
    {
        return formatBytesWithSuffix(sz * 1024, true);
    }


    /**
     * Format Binary Size
     */
    public static String formatBinarySize(final long bytes)
    {
        if((bytes >> 30) > 0)
        {
            return String.format(Locale.ENGLISH, StringDecoder.decode(""), ((double)(bytes >> 20)) / 1024) + StringDecoder.decode("");
        }
        else if((bytes >> 20) > 0)
        {
            return String.format(Locale.ENGLISH, StringDecoder.decode(""), ((double)(bytes >> 10)) / 1024) + StringDecoder.decode("");
        }
        else if((bytes >> 10) > 0)
        {
            return String.format(Locale.ENGLISH, StringDecoder.decode(""), ((double)bytes) / 1024) + StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }


    /**
     * Format Size as number part followed by unit part
     */
    public static String formatSizeCompact(long sz)
    {
        String[] pair = splitSize(sz);
        try
        {
            return pair[0] + pair[1];
        }catch (Exception ex)
        {
            return StringDecoder.decode("");
        }
    }

    /**
     * Divide size into number and unit part.
     * @param sz Size to format
     * @return Array[0] => size part Array[1] => unit part
     */
    public static String[] splitSize(long sz)
    {
        float fsz = (float)sz;
        String suffix = StringDecoder.decode("");
        if(fsz > 900)
        {
            suffix = StringDecoder.decode("");
            fsz /= 1024;
        }
        if(fsz > 900)
        {
            suffix = StringDecoder.decode("");
            fsz /= 1024;
        }
        if(fsz > 900)
        {
            suffix = StringDecoder.decode("");
            fsz /= 1024;
        }
        if(fsz > 900)
        {
            suffix = StringDecoder.decode("");
            fsz /= 1024;
        }
        String prefix;
        if(fsz < 10)
            prefix = Float.compare(fsz, 0) == 0 ?
                    String.valueOf(StringDecoder.decode("")) :
                    String.format(Locale.US, StringDecoder.decode(""), fsz);
        else if(fsz < 100)
            prefix = String.format(Locale.US, StringDecoder.decode(""), fsz);
        else
            prefix = String.format(Locale.US, StringDecoder.decode(""), fsz);
        return new String[] {prefix, suffix};
    }

    /**
     * Try to parse a string, return 0 on any error
     * @param n numeric String
     * @return Value of String or 0 on error
     */
    public static int parseIntOrZero(String n)
    {
        return parseIntOrDefault(n, 0);
    }

    public static int parseIntOrDefault(String n, int def)
    {
        int v = def;
        try
        {
            v = Integer.parseInt(n);
        } catch (Exception e)
        {
        }
        return v;
    }

    public static long parseLongOrDefault(String n, long def)
    {
        long v = def;
        try
        {
            v = Long.parseLong(n);
        } catch (Exception e)
        {
        }
        return v;
    }

    /**
     * 去除字符串首部空格
     */
    public static String trimLeading(String resposne)
    {
        int len = resposne.length();
        int st = 0;
        while((st < len) &&
                ((resposne.charAt(st) <= ' '
                        || resposne.charAt(st) == '\u00A0')))
        {
            st++;
        }
        if(st > 0) resposne = resposne.substring(st);
        return resposne;
    }
}
