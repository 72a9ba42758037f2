/*
 * Static helpers for formatting and parsing dates and times, computing midnight-based day, week
 * and month bounds, masking or encoding the stored user email, Base64 image encoding, theme
 * attribute lookup, deleting a note's files and sending support emails. getPeriodStart and
 * getPeriodEnd fix a Monday-to-Sunday week, and getWeekDiaries combines them with getWeekDayName
 * to count diaries per day through Realm queries. The date patterns switch to day-first order
 * whenever MediaSessionCompat.b0() returns true, so parseDate and the formatters follow the same
 * setting. INSTANCE holds no state of its own.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.db.DiaryRepository;
import app.util.file.FileUtils;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.model.DayDiary;
import com.lorneza.dinotes.model.Diary;
import com.lorneza.dinotes.model.enums.EnumTypeDate;

import io.realm.RealmQuery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.util2.EmailSender;

import p.b.a0;
import p.b.y;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public class DateUtils {

    /** The single instance that Kotlin-style callers reach through INSTANCE. */
    public static final DateUtils INSTANCE = new DateUtils();

        /**
         * Parses a slash-separated date in the default time zone and returns the epoch millis of
         * its local midnight. The field order is year/month/day, or day/month/year when b0() is
         * true, so the text must match formatDate output under the same setting. An unparseable
         * string throws ParseException, which rethrow passes on unchecked, so callers see it
         * without a throws clause.
         */
        @SuppressLint("SimpleDateFormat")
        public static final long parseDate(String date) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                if (MediaSessionCompat.b0()) {
                    sdf = new SimpleDateFormat("dd/MM/yyyy");
                }
                sdf.setTimeZone(TimeZone.getDefault());
                Date parsed = sdf.parse(date);
                return parsed.getTime();
            } catch (Throwable thrown) {
                // rethrow never returns; the throw keyword only lets this branch end without a
                // return value.
                throw rethrow(thrown);
            }
        }

        /**
         * Returns one piece of the date for millis in the default zone and locale, chosen by type;
         * type 1 and unknown codes give an empty string. Example: a time in March gives "3" for
         * type 3, the resource month name for type 2 and the locale's long month name plus the
         * year for type 5.
         */
        public static final String formatDatePart(long millis, int type) {
            // Trả về chuỗi ngày/tháng/năm/...
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTimeInMillis(millis);
    
            // type:
            // 0 => ngày
            // 2 => month name
            // 3 => month
            // 4 => year
            // 5 => month name + year
            // other => ""
            final int day = cal.get(Calendar.DAY_OF_MONTH);
            final int month = cal.get(Calendar.MONTH);
            final String monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            final int year = cal.get(Calendar.YEAR);
    
            switch (type) {
                case 4: {
                    // Year
                    return String.valueOf(year);
                }
                // Calendar.MONTH counts from 0, so March is 2 and prints as 3.
                case 3: {
                    // Month (1-based)
                    return String.valueOf(month + 1);
                }
                // Unlike type 2, this name comes from Calendar in the default locale, not from app
                // string resources.
                case 5: {
                    // Month name + Year
                    return monthName + " " + year;
                }
                // Each month reads its label from a name_month_ string resource; the cases match
                // by value, so their order has no effect, and default covers any month value
                // outside January to December.
                case 2: {
                    // Month name
                    switch (month) {
                        case Calendar.JANUARY: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_jan, "GlobalApp.context.resour\u2026(R.string.name_month_jan)");
                            return monthShortName;
                        }
                        case Calendar.DECEMBER: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_dec, "GlobalApp.context.resour\u2026(R.string.name_month_dec)");
                            return monthShortName;
                        }
                        case Calendar.FEBRUARY: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_feb, "GlobalApp.context.resour\u2026(R.string.name_month_feb)");
                            return monthShortName;
                        }
                        case Calendar.MARCH: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_mar, "GlobalApp.context.resour\u2026(R.string.name_month_mar)");
                            return monthShortName;
                        }
                        case Calendar.APRIL: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_apr, "GlobalApp.context.resour\u2026(R.string.name_month_apr)");
                            return monthShortName;
                        }
                        case Calendar.MAY: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_may, "GlobalApp.context.resour\u2026(R.string.name_month_may)");
                            return monthShortName;
                        }
                        case Calendar.JUNE: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_jun, "GlobalApp.context.resour\u2026(R.string.name_month_jun)");
                            return monthShortName;
                        }
                        case Calendar.JULY: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_jul, "GlobalApp.context.resour\u2026(R.string.name_month_jul)");
                            return monthShortName;
                        }
                        case Calendar.AUGUST: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_aug, "GlobalApp.context.resour\u2026(R.string.name_month_aug)");
                            return monthShortName;
                        }
                        case Calendar.SEPTEMBER: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_sep, "GlobalApp.context.resour\u2026(R.string.name_month_sep)");
                            return monthShortName;
                        }
                        case Calendar.OCTOBER: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_oct, "GlobalApp.context.resour\u2026(R.string.name_month_oct)");
                            return monthShortName;
                        }
                        case Calendar.NOVEMBER: {
                            String monthShortName = d.c.b.a.a.d(R.string.name_month_nov, "GlobalApp.context.resour\u2026(R.string.name_month_nov)");
                            return monthShortName;
                        }
                        default:
                            return "";
                    }
                }
                case 0: {
                    // day
                    return String.valueOf(day);
                }
                default: {
                    return "";
                }
            }
        }

        /**
         * Encodes the UTF-8 bytes with flag 0, android.util.Base64.DEFAULT, so the output is
         * padded, wrapped at 76 characters, and non-empty output ends with a line break.
         */
        public static final String base64Encode(String text) {
            return android.util.Base64.encodeToString(text.getBytes(Charsets.UTF_8), 0);
        }

        /**
         * Encodes the local part and the domain of the value MediaSessionCompat.T returns for
         * KEY_USER_EMAIL separately, rejoins them with a literal @, and returns null when there is
         * no @. Only the first two split pieces are used: "a@b@c" encodes "a" and "b" and drops
         * "c". Each encoded half keeps the trailing line break from base64Encode.
         */
        public static final String getEncodedUserEmail() {
            String email = (String) MediaSessionCompat.T("KEY_USER_EMAIL", "");
            StringBuilder builder = new StringBuilder();
            if (email != null && StringsKt.contains(email, "@", false)) {
                // tách phần trước @ và phần sau @
                List<String> parts = StringsKt.split(email, new String[] { "@" }, false, 0);
                builder.append(base64Encode(parts.get(0)));
                builder.append("@");
                builder.append(base64Encode(parts.get(1)));
                return builder.toString();
            }
            // Nếu không có @ => trả null
            return null;
        }

        /**
         * Masks the local part of the stored email and keeps the domain. Any non-empty value needs
         * an @, because otherwise the split yields one piece and parts.get(1) throws
         * IndexOutOfBoundsException.
         */
        public static final String getMaskedUserEmail() {
            // Lấy email
            CharSequence tempEmail = (CharSequence) MediaSessionCompat.T("KEY_USER_EMAIL", "");
            if (tempEmail.length() == 0) return "";
    
            // Tách phần trước @
            List<String> parts = StringsKt.split(tempEmail, new String[] { "@" }, false, 0);
            String userName = parts.get(0);
            int length = userName.length();
    
            // Che phần [start+1..length-2]
            int start = length >= 6 ? 1 : 0;
            for (int i = 0; i < length; i++) {
                if (i > start && i < length - 1) {
                    // thay char i bằng '*'
                    StringBuilder sb = new StringBuilder(userName);
                    sb.setCharAt(i, '*');
                    userName = sb.toString();
                }
            }
    
            // -> "xxx***xx@domain"
            return d.c.b.a.a.H(d.c.b.a.a.v(userName, "@")).append(parts.get(1)).toString();
        }

        /**
         * Returns a Calendar at local midnight that marks the end of the period around time. Mode
         * 0 gives the next day's midnight, 1 the Sunday that closes the Monday-to-Sunday week, 2
         * the first day of the next month, and any other value the same day's midnight. Mode 2 is
         * therefore an exclusive bound, while mode 1 is the start of the week's last day, which
         * getWeekDiaries relies on.
         */
        public static final Calendar getPeriodEnd(long time, int eighthBehavior) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
    
            // Đặt giờ về 0:00:00.000
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.clear(Calendar.MINUTE);
            c.clear(Calendar.SECOND);
            c.clear(Calendar.MILLISECOND);
    
            switch (eighthBehavior) {
                case 1: {
                    // temp is the same object as c, not a copy, so these moves change the returned
                    // Calendar.
                    Calendar temp = c;
                    // Moving forward to the next Monday and back one day lands on the Sunday of
                    // the current week. A Wednesday goes to Monday and then back to Sunday, and a
                    // Sunday moves one day forward and back to itself. A Monday first jumps a full
                    // week so it doesn't stop on itself.
                    if (temp.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                        temp.add(Calendar.DATE, 7);
                    } else {
                        // nếu ngày hiện tại chưa phải T2 => cộng ngày tới khi T2
                        while(temp.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                            temp.add(Calendar.DATE, 1);
                        }
                    }
                    // rồi trừ 1 ngày
                    temp.add(Calendar.DATE, -1);
                    break;
                }
                case 2: {
                    // Lấy end = ngày cuối tháng
                    int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    c.set(Calendar.DAY_OF_MONTH, maxDay);
    
                    // Adds one calendar day to the last day of the month, which lands on
                    // the first day of the next month.
                    c.add(Calendar.DATE, 1); // +1 ngày
                    break;
                }
                case 0: {
                    // +1 ngày
                    c.add(Calendar.DATE, 1);
                    break;
                }
                default:
                    break;
            }
            return c;
        }

        /**
         * Moves time to 00:00 and then to the period start. 1 gives the Monday of a Monday-based
         * week, as getPeriodEnd counts it. 2 gives the first of the month, and any other value
         * keeps the same day.
         */
        public static final Calendar getPeriodStart(long time, int eighthBehavior) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
    
            // Đặt giờ về 0:00:00.000
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.clear(Calendar.MINUTE);
            c.clear(Calendar.SECOND);
            c.clear(Calendar.MILLISECOND);
    
            switch (eighthBehavior) {
                case 1: {
                    // Start of week
                    c.setFirstDayOfWeek(Calendar.MONDAY);
                    c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    break;
                }
                case 2: {
                    // Start of month
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    break;
                }
                default:
                    break;
            }
            return c;
        }

        /**
         * Formats dateMillis as year/month/day, or day/month/year when b0() is true, in the
         * default zone; 0 means the current time. The "yyy" field still prints a four-digit year
         * in full, because SimpleDateFormat treats any count other than two as a minimum digit
         * count.
         */
        @SuppressLint("SimpleDateFormat")
        public static final String formatDateString(long dateMillis) {
            Date date = new Date();
            if (dateMillis != 0L) {
                date.setTime(dateMillis);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            if (MediaSessionCompat.b0()) {
                sdf = new SimpleDateFormat("dd/MM/yyy");
            }
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(date);
        }

        /**
         * Turns an "H:mm" string into a duration in milliseconds since midnight, with no time zone
         * involved: "07:30" gives 7 × 3600000 + 30 × 60000 = 27000000. Anything after a second
         * colon is ignored. A missing colon throws IndexOutOfBoundsException, and non-digit text
         * or surrounding spaces throw NumberFormatException.
         */
        @SuppressLint("SimpleDateFormat")
        public static final long parseTimeToMillis(String hourRange) {
            // Tách "hh:mm" -> ghép => minute * 60000 + hour * 3600000
            List<String> parts = StringsKt.split(hourRange, new String[] { ":" }, false, 0);
            // parts[0] = hour, parts[1] = minute
            long minute = Long.parseLong(parts.get(1)) * 60000;
            long hour = Long.parseLong(parts.get(0)) * 3600000;
            return minute + hour;
        }

        /**
         * Returns "HH:mm" for the current time when timeMillis is 0. Otherwise it returns the
         * 24-hour hour and minute of timeMillis in the default zone, both zero-padded, so 9:05
         * prints as "09:05".
         */
        @SuppressLint("SimpleDateFormat")
        public static final String formatTimeOrNow(long timeMillis) {
            Date date = new Date();
            if (timeMillis == 0L) {
                // now -> "HH:mm"
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                sdf.setTimeZone(TimeZone.getDefault());
                return sdf.format(date);
            } else {
                // parse millis => hour:min
                date.setTime(timeMillis);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.setTimeInMillis(timeMillis);
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int min = cal.get(Calendar.MINUTE);
                return String.format(Locale.getDefault(), "%02d:%02d", hour, min);
            }
        }

        /**
         * Reports whether time falls in the same month, week or day as the current moment, after
         * truncating both to local midnight. In the week case both dates snap to now's first day
         * of the week, which follows the default locale, so that week may start on Sunday, unlike
         * in getPeriodStart. The branch depends on EnumTypeDate's declaration order, so reordering
         * that enum changes the result.
         */
        public static final boolean isSamePeriod(long time, EnumTypeDate type) {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            now.set(Calendar.HOUR_OF_DAY, 0);
            Calendar other = Calendar.getInstance();
            other.setTimeInMillis(time);
            other.set(Calendar.MINUTE, 0);
            other.set(Calendar.SECOND, 0);
            other.set(Calendar.MILLISECOND, 0);
            other.set(Calendar.HOUR_OF_DAY, 0);
            // ordinal 0 => compare by month, 1 => by week, other => by day
            int ordinal = type.ordinal();
            if (ordinal == 0) {
                now.set(Calendar.DAY_OF_MONTH, 1);
                other.set(Calendar.DAY_OF_MONTH, 1);
            } else if (ordinal == 1) {
                now.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek());
                other.set(Calendar.DAY_OF_WEEK, now.getFirstDayOfWeek());
            }
            return now.getTimeInMillis() == other.getTimeInMillis();
        }

        /**
         * Decodes an image stream and re-encodes it as PNG, whose lossless format ignores the
         * quality value, then as Base64. The stream is read but not closed here. A stream
         * BitmapFactory can't decode yields null, and compress then throws NullPointerException.
         * From API 26 the result has no line breaks, while older versions use flag 0 with wrapped
         * lines; loadBase64Image's decoders accept both.
         */
        public static final String encodeImageToBase64(InputStream stream) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            BitmapFactory.decodeStream(stream).compress(Bitmap.CompressFormat.PNG, 100, output);
            byte[] bytes = output.toByteArray();
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Base64.getEncoder().encodeToString(bytes)
                    : android.util.Base64.encodeToString(bytes, 0);
        }

        /**
         * Resolves a theme attribute, following references, to its data word, normally a color. A
         * null context or a zero attr returns a fixed fallback color.
         */
        public static final int resolveThemeColor(Context context, int attr) {
            if (context != null && attr != 0) {
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(attr, value, true);
                return value.data;
            }
            return Color.parseColor("#D81B60");
        }

        /**
         * Builds seven DayDiary entries for the Monday-to-Sunday week that contains time. Each
         * entry has a weekday label, a has-diaries flag and the number of Diary rows whose
         * createdTime falls in that day. Sunday comes first, then Monday to Saturday. The Realm
         * instance comes from a new DiaryRepository and is closed before returning.
         */
        public static final List<DayDiary> getWeekDiaries(long time) {
            List<DayDiary> list = new ArrayList<>();
            Calendar weekStart = getPeriodStart(time, 1);
            Calendar weekEnd = getPeriodEnd(time, 1);
            long startMillis = weekStart.getTimeInMillis();
            long endMillis = weekEnd.getTimeInMillis();
            a0 realm = new DiaryRepository().realm;
            realm.E();
            for (int i = 0; i <= 6; i++) {
                // Sunday is queried from the weekEnd midnight up to one minute before the next
                // midnight.
                if (i == 0) {
                    // Last day of the week is listed first
                    RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
                    query.between("createdTime", endMillis, 86400000 + endMillis - 60000);
                    y results = query.f();
                    list.add(new DayDiary(getWeekDayName(6), results.size() > 0, results.size()));
                } else {
                    RealmQuery query = d.c.b.a.a.R(realm, realm, Diary.class);
                    // The clone keeps weekStart unchanged until the day length is known. Adding a
                    // calendar day rather than 86400000 gives 23 or 25 hours across a
                    // daylight-saving change.
                    Calendar nextDay = (Calendar) weekStart.clone();
                    nextDay.add(Calendar.DATE, 1);
                    long dayMillis = nextDay.getTimeInMillis() - startMillis;
                    query.between("createdTime", startMillis, startMillis + dayMillis);
                    y results = query.f();
                    // Iterations 1 to 6 cover Monday to Saturday, so the label index is i - 1.
                    list.add(new DayDiary(getWeekDayName(i - 1), results.size() > 0, results.size()));
                    // Advancing by that day's length moves the window to the next midnight for the
                    // following iteration.
                    weekStart.setTimeInMillis(weekStart.getTimeInMillis() + dayMillis);
                    startMillis = weekStart.getTimeInMillis();
                }
            }
            realm.close();
            return list;
        }

        /**
         * Maps a Monday-based index, 0 for Monday through 6 for Sunday, to its label from string
         * resources. This is not the Calendar.DAY_OF_WEEK numbering, where Sunday is 1. Indexes
         * outside 0 to 6 give an empty string.
         */
        public static final String getWeekDayName(int index) {
            String name;
            switch (index) {
                case 0:
                    name = d.c.b.a.a.d(R.string.name_week_mon, "GlobalApp.context.resour\u2026g(R.string.name_week_mon)");
                    break;
                case 1:
                    name = d.c.b.a.a.d(R.string.name_week_tue, "GlobalApp.context.resour\u2026g(R.string.name_week_tue)");
                    break;
                case 2:
                    name = d.c.b.a.a.d(R.string.name_week_wed, "GlobalApp.context.resour\u2026g(R.string.name_week_wed)");
                    break;
                case 3:
                    name = d.c.b.a.a.d(R.string.name_week_thu, "GlobalApp.context.resour\u2026g(R.string.name_week_thu)");
                    break;
                case 4:
                    name = d.c.b.a.a.d(R.string.name_week_fri, "GlobalApp.context.resour\u2026g(R.string.name_week_fri)");
                    break;
                case 5:
                    name = d.c.b.a.a.d(R.string.name_week_sat, "GlobalApp.context.resour\u2026g(R.string.name_week_sat)");
                    break;
                case 6:
                    name = d.c.b.a.a.d(R.string.name_week_sun, "GlobalApp.context.resour\u2026g(R.string.name_week_sun)");
                    break;
                default:
                    name = "";
                    break;
            }
            return name;
        }

        /**
         * Same checks as resolveThemeColor, but returns the resource id the attribute resolves to,
         * and R.color.colorAccent for a null context or a zero attr.
         */
        public static final int resolveThemeResourceId(Context context, int attr) {
            if (context != null && attr != 0) {
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(attr, value, true);
                return value.resourceId;
            }
            return R.color.colorAccent;
        }

        /**
         * Returns the MD5 digest of the UTF-8 text as 32 lowercase hex digits. Every Java platform
         * must support MD5, so the declared NoSuchAlgorithmException is not expected in practice.
         */
        public static final String md5(String text) throws NoSuchAlgorithmException {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charsets.UTF_8));
            // Signum 1 keeps the number positive, but toString drops leading zeros. A digest whose
            // first byte is 0x0a gives 31 digits and needs one '0' in front.
            String hex = new BigInteger(1, digest).toString(16);
            CharSequence padded;
            // Sixteen bytes give at most 32 hex digits, so this branch only sees exactly 32 and
            // copies them unchanged.
            if (32 <= hex.length()) {
                padded = hex.subSequence(0, hex.length());
            } else {
                // Left-pad with '0' up to 32 characters
                StringBuilder builder = new StringBuilder(32);
                int count = 32 - hex.length();
                for (int i = 1; i <= count; i++) {
                    builder.append('0');
                }
                builder.append((CharSequence) hex);
                padded = builder;
            }
            return padded.toString();
        }

        /**
         * Deletes a note's four entries in the app files directory: the entry called name, and the
         * ones v builds from name with the .note, .lock and .management suffixes, the last being a
         * directory. With a null activity the parent is null, so new File treats each name as a
         * path relative to the process working directory. Delete results are not checked.
         */
        public static final void deleteNoteFiles(Activity activity, String name) {
            Context applicationContext;
            File filesDir;
            if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
                filesDir = applicationContext.getFilesDir();
            } else {
                filesDir = null;
            }
            File file = new File(filesDir, name);
            if (FileUtils.fileExists(file)) {
                file.delete();
            }

            Context noteContext;
            File noteFilesDir;
            if (activity != null && (noteContext = activity.getApplicationContext()) != null) {
                noteFilesDir = noteContext.getFilesDir();
            } else {
                noteFilesDir = null;
            }
            String noteName = d.c.b.a.a.v(name, ".note");
            File noteFile = new File(noteFilesDir, noteName);
            if (FileUtils.fileExists(noteFile)) {
                noteFile.delete();
            }

            Context lockContext;
            File lockFilesDir;
            if (activity != null && (lockContext = activity.getApplicationContext()) != null) {
                lockFilesDir = lockContext.getFilesDir();
            } else {
                lockFilesDir = null;
            }
            String lockName = d.c.b.a.a.v(name, ".lock");
            File lockFile = new File(lockFilesDir, lockName);
            if (FileUtils.fileExists(lockFile)) {
                lockFile.delete();
            }

            File managementFilesDir = null;
            if (activity != null) {
                Context managementContext = activity.getApplicationContext();
                if (managementContext != null) {
                    managementFilesDir = managementContext.getFilesDir();
                }
            }
            String managementName = d.c.b.a.a.v(name, ".management");
            File managementDir = new File(managementFilesDir, managementName);
            if (FileUtils.fileExists(managementDir)) {
                // Children are deleted one level deep before the directory itself, because
                // File.delete only removes empty directories.
                if (managementDir.isDirectory()) {
                    for (String child : managementDir.list()) {
                        new File(managementDir, child).delete();
                    }
                }
                managementDir.delete();
            }
        }

        /**
         * Sets both width and height to size scaled from a 1080-pixel-wide design to the
         * widthPixels that MediaSessionCompat.L() reports: size 540 on a 720-pixel screen gives
         * 720 × 540 / 1080 = 360. Multiplying before dividing keeps precision in integer math. The
         * view must already have LayoutParams, which are changed in place.
         */
        public static final void setSquareSize(View view, int size) {
            // Scale relative to a 1080px wide screen
            int scaledSize = MediaSessionCompat.L().widthPixels * size / 1080;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = scaledSize;
            layoutParams.height = scaledSize;
        }

        /**
         * Joins the list in reverse order with no separator and no limit, then trims surrounding
         * whitespace, so ["a ", "b", "c"] gives "cba". asReversed is a view, so the caller's list
         * is not changed.
         */
        public static final String joinStrings(List<String> list) {
            return StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.asReversed(list), "", "", "", -1, "...", null)).toString();
        }

        /**
         * Builds a feedback subject from the app name and package name. The body holds blank
         * lines, separators, the feedback text, and a line with the device model, a fixed version
         * string and the SDK level. Both go to a shared EmailSender created on first use. Any
         * exception is printed and replaced by a short toast with the install_application_email
         * text.
         */
        @SuppressLint("StringFormatMatches")
        public static final void sendFeedbackEmail(Context context) {
            try {
                String subject = context.getString(R.string.email_feedback_subject,
                        context.getString(R.string.app_name), context.getPackageName());
                String model = Build.MODEL;
                int sdkInt = Build.VERSION.SDK_INT;
                String body = "\n\n\n\n-------------------------------\n"
                        + context.getString(R.string.email_feedback_body,
                        context.getString(R.string.app_name)) + "\n-------------------------------\n"
                        + context.getString(R.string.email_feedback_sent_from, model, "1.4", Integer.valueOf(sdkInt));
                if (EmailSender.instance == null) {
                    EmailSender.instance = new EmailSender();
                }
                EmailSender.instance.send(context, new String[]{"support@mail.example"}, subject, body);
            } catch (Exception ex) {
                ex.printStackTrace();
                String message = context.getString(R.string.install_application_email);
                Toast.makeText(MediaSessionCompat.b, message, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Same flow as sendFeedbackEmail, with the forgot-password subject and an empty section
         * between the two separator lines.
         */
        @SuppressLint("StringFormatMatches")
        public static final void sendForgotPasswordEmail(Context context) {
            try {
                String subject = context.getString(R.string.forgot_pass_subject,
                        context.getString(R.string.app_name), context.getPackageName());
                String body = "\n\n\n\n-------------------------------\n\n-------------------------------\n"
                        + context.getString(R.string.email_feedback_sent_from, Build.MODEL, "1.4",
                        Integer.valueOf(Build.VERSION.SDK_INT));
                if (EmailSender.instance == null) {
                    EmailSender.instance = new EmailSender();
                }
                EmailSender.instance.send(context, new String[]{"support@mail.example"}, subject, body);
            } catch (Exception ex) {
                ex.printStackTrace();
                String message = context.getString(R.string.install_application_email);
                Toast.makeText(MediaSessionCompat.b, message, Toast.LENGTH_SHORT).show();
            }
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // At the call site T is inferred as RuntimeException, and the generic cast is erased,
            // so the original checked exception leaves unchanged and no ClassCastException occurs.
            throw (T) thrown;
        }

    /**
     * Delegates to formatDatePart with the same type codes.
     */
    public static final String formatDateLabel(long millis, int mode) {
        return formatDatePart(millis, mode);
    }

    /**
     * Same output as formatDateString: 0 means now, and b0() selects day-first order.
     */
    @SuppressLint("SimpleDateFormat")
    public static final String formatDate(long dateMillis) {
        Date date = new Date();
        if (dateMillis != 0L) {
            date.setTime(dateMillis);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        if (MediaSessionCompat.b0()) {
            sdf = new SimpleDateFormat("dd/MM/yyy");
        }
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    /**
     * Formats in 12-hour "hh:mm a" form with the locale's AM/PM marker. Unlike formatTimeOrNow, 0
     * is not treated as now; it is formatted as the epoch in the default zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static final String formatTime(long timeMillis) {
        Date date = new Date();
        date.setTime(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    /**
     * Same rule as resolveThemeColor.
     */
    public static final int getThemeColor(Context context, int attr) {
        int color;
        if (context != null && attr != 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(attr, value, true);
            color = value.data;
        } else {
            color = Color.parseColor("#D81B60");
        }
        return color;
    }

    /**
     * Same rule as resolveThemeResourceId.
     */
    public static final int getThemeResourceId(Context context, int attr) {
        int resourceId;
        if (context != null && attr != 0) {
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(attr, value, true);
            resourceId = value.resourceId;
        } else {
            resourceId = R.color.colorAccent;
        }
        return resourceId;
    }
}
