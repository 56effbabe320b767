package com.app.classicradio;

/**
 * Build-time конфигурация radio-station сборки. Все CFG_* — строки.
 */
public final class BuildConfig {
  public static final String FLAVOR = "station";
  public static final String APPLICATION_ID = "com.example.radio.sample";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";

  public static final String YANDEX_BANNER_ID       = "YOUR_YANDEX_BANNER_ID";
  public static final String YANDEX_INTERSTITIAL_ID = "YOUR_YANDEX_INTERSTITIAL_ID";
  public static final String YANDEX_NATIVE_ID       = "YOUR_YANDEX_NATIVE_ID";

  public static final String CFG_ID = "sample";
  public static final String CFG_APPLICATIONID = "com.example.radio.sample";
  public static final String CFG_VERSIONNAME = "1.0.1";
  public static final String CFG_VERSIONCODE = "2";

  public static final String CFG_STREAMS = "http://203.0.113.10:8000/sample";
  public static final String CFG_STREAM_LABELS = "";
  public static final String CFG_NOW_PLAYING_URL = "";
  public static final String CFG_NOW_PLAYING_FORMAT = "text";
  public static final String CFG_NOW_PLAYING_POLL_MS = "30000";
  public static final String CFG_NOW_PLAYING_GRACE_SEC = "120";
  public static final String CFG_ICECAST_STATUS_URL = "";
  public static final String CFG_ICECAST_MOUNT_HINTS = "";
  public static final String CFG_ICY_STRICT = "true";
  public static final String CFG_UNTRUSTED_ICY_HOST = "";
  public static final String CFG_CLEARTEXT_HOSTS = "203.0.113.10";

  public static final String CFG_YANDEX_MUSIC_URL = "";
  public static final String CFG_YANDEX_STATION = "";
  public static final String CFG_YANDEX_STREAM = "";
  public static final String CFG_ENABLE_SERVER_PUSH = "false";
  public static final String CFG_YANDEX_META_ALWAYS = "false";
  public static final String CFG_ENABLE_ARCHIVE = "false";
  public static final String CFG_YANDEX_FALLBACK = "false";

  public static final String CFG_HISTORY_HIDE_EMPTY = "true";
  public static final String CFG_YANDEX_TAGS = "false";

  public static final String CFG_SHOWS_URL = "https://maker.example/sample/shows/shows.json";
  public static final String CFG_SHOWS_ASSET = "";
  public static final String CFG_SHOWS_LOCAL = "1-5;07:00;10:00;Таңғы эфир|1-5;12:00;15:00;Шынын керек|1-5;17:00;18:00;Тілек TIME";

  public static final String CFG_PROGRAM_SCHEDULE_URL = "";
  public static final String CFG_SCHEDULE_TIMEZONE = "Asia/Almaty";
  public static final String CFG_SHOWS_TIMEZONE = "GMT+05:00";

  public static final String CFG_UI_LANGUAGES = "kk,ru,en,uz";
  public static final String CFG_UI_THEME_DEFAULT = "efir";
  public static final String CFG_UI_MENU_THEMED = "true";
  public static final String CFG_ICON_STYLE = "plain";
  public static final String CFG_ORNAMENT = "none";

  public static final String CFG_ENABLE_GREETINGS = "false";
  public static final String CFG_PHOTO_AS_COVER = "true";
  public static final String CFG_ICY_EMPTY_GRACE_SEC = "20";

  public static final String CFG_SITE_URL = "https://station.example/";
  public static final String CFG_PRIVACY_URL = "https://maker.example/sample/privacy/";
  public static final String CFG_SITE_PHOTO_LOOKUP_URL = "";
  public static final String CFG_RATE_URL = "https://play.google.com/store/apps/details?id=com.example.radio.sample";

  public static final String CFG_WEATHER_ENABLED = "true";
  public static final String CFG_WEATHER_CITIES = "Алматы;101.4;43.238;76.946|Астана;100.8;51.169;71.449|Шымкент;89.2;42.341;69.590|Қарағанды;106.7;49.807;73.088|Ақтөбе;106.3;50.283;57.167|Тараз;106.8;42.900;71.367|Павлодар;107.1;52.287;76.967|Өскемен;102.9;49.948;82.628|Семей;106.5;50.411;80.227|Атырау;107.2;47.107;51.914|Қостанай;104.4;53.214;63.632|Қызылорда;102.4;44.853;65.509|Орал;105.1;51.233;51.367|Петропавл;106.3;54.875;69.162|Ақтау;105.8;43.651;51.158";
  public static final String CFG_WEATHER_CACHE_MIN = "30";
  public static final String CFG_SPLASH_LIGHT_BARS = "false";
  public static final String CFG_STUDIO_PHONE = "";
  public static final String CFG_VK_URL = "https://vk.com/samplefm";
}
