package obvaza.wfb.ui;

/**
 * UI text. Every field starts null and is public and assignable, so each must be set before the
 * panel that reads it is created or shown.
 */
public class Messages
{
   public static String postcardSizeHint;
   public static String invalidPostcard;
   public static String postcardXmlError;
   public static String postcardRequestFailed;
   public static String settingPosition;
   public static String invalidGpsPosition;
   public static String positionFileError;
   public static String positionRequestFailed;
   public static String uploadFileError;
   public static String uploadRequestFailed;
   public static String maxFileSize;
   public static String emptyText;
   public static String invalidTextCharacters;
   public static String unknownLanguage;
   public static String emptyTranslationText;
   public static String unknownTranslationLanguage;
   public static String settingFactCookies;
   public static String factXmlError;
   public static String factRequestFailed;
   public static String noResults;
   public static String searchXmlError;
   public static String searchRequestFailed;
   public static String entryXmlError;
   public static String entryRequestFailed;
   public static String relatedXmlError;
   public static String relatedRequestFailed;
   public static String fetchingEntryList;
   public static String entryListXmlError;
   public static String entryListRequestFailed;
   public static String fetchingBookSubscriptions;
   public static String fetchingPictureSubscriptions;
   public static String fetchingAudioSubscriptions;
   public static String fetchingVideoSubscriptions;
   public static String fetchingSoftwareSubscriptions;
   public static String downloadingUpdateList;
   public static String invalidActivationCodeRetry;
   public static String gettingSessionData;
   public static String sessionXmlError;
   public static String sessionRequestFailed;
   public static String invalidActivationCode;
   public static String subscriptionExpired;
   public static String activatedUntil;
   public static String activationFailed;
   public static String searchingClipboard;
   public static String copied;
   public static String clipboardEmpty;
   public static String fatalError;
   public static String resolvingLocation;
   public static String resolvingMapLocation;
   public static String resolvingSearchLocation;
   public static String resolvingPlaceLocation;
   
   // LoginPanel
   public static String emailLabel;
   /**
    * Like emailLabel, this is read once when a LoginPanel is built, so a later assignment does not
    * relabel an existing panel.
    */
   public static String passwordLabel;
   /**
    * Shown in the login message area on activation, after each resize and after key 1 returns to
    * the login form.
    */
   public static String defaultText;
   public static String loginSuccessTitle;
   public static String loginFailedTitle;
   public static String loginSuccessBody;
   public static String loginFailedBody;
   public static String emailRequired;
   public static String invalidEmail;
   public static String passwordRequired;
   public static String passwordInvalid;
   /**
    * The body of every login validation error, shown under the specific title.
    */
   public static String errorFooter;
   public static String downloadingAppUpdate;
   public static String appUpdateWait;
   public static String installingAppUpdate;
   public static String downloadingBookUpdate;
   public static String installingBookUpdate;
   public static String downloadingPictureUpdate;
   public static String installingPictureUpdate;
   public static String downloadingSoftwareUpdate;
   /**
    * LoginPanel compares logOut and logIn by reference, so they must be different objects and stay
    * unchanged while it is shown.
    */
   public static String logOut;
   public static String updateInstallFailed;
   public static String downloadFailed;
   public static String downloadCancelled;
   /**
    * Labels key 4 of the login screen while logged out (blank while logged in), and key 2, Back,
    * of the pages.
    */
   public static String back;
   public static String installingSoftwareUpdate;
   public static String logIn;
   public static String noSavedTextQuoted;
   public static String disallowedFilter;
   public static String cancelledByUser;
   public static String imageNotDecoded;
   public static String downloadingImage;
   public static String outOfMemory;
   public static String noSavedText;
   public static String resolvingLocationLat;
   public static String resolvingLocationLon;
   public static String resolvingLocationEnd;
   public static String settingPositionLat;
   public static String settingPositionLon;
   public static String settingPositionEnd;
   public static String mapDownloadingImage;
   public static String settingCookiesPrefix;
   public static String settingCookiesSuffix;
   public static String locating;
   public static String noInternetAccess;
   public static String noNetworkCoverage;
   public static String mapMemoryError;
   public static String mapNetworkError;
   public static String mapConnectionReset;
   public static String mapTimedOut;
   public static String mapImageFailed;
   public static String mapDownloading;
   public static String mapFinishingDownload;
   public static String clearingImageCache;
   public static String alreadyFiltered;
   public static String noMatchingImages;
   public static String galleryDownloadingImage;
   public static String galleryMemoryError;
   public static String galleryNetworkError;
   public static String galleryConnectionReset;
   public static String galleryTimedOut;
   public static String galleryImageFailed;
   public static String galleryDownloading;
   public static String galleryFinishingDownload;
   public static String decoding;
   public static String pictureNetworkError;
   public static String pictureConnectionReset;
   public static String pictureTimedOut;
   public static String pictureImageFailed;
   public static String pictureDownloading;
   public static String pictureFinishingDownload;
   public static String undoingCancel;
   public static String cancellingDownload;
   public static String viewerDownloadingImage;
   public static String viewerOutOfMemory;
   public static String searchingNearbyPlaces;
   public static String nearbyLocationLat;
   public static String nearbyLocationLon;

   // Menus, soft keys, pages and dialogs of the country reference, set by EnglishStrings
   public static String button1LoggedInLabel;
   public static String categoryCaption;
   public static String moreLabel;
   public static String regionCaption;
   public static String regionMoreLabel;
   public static String internetLabel;
   public static String isoLabel;
   public static String fipsLabel;
   public static String mapLabel;
   public static String loadFailedTitle;
   public static String loadFailedDetail;
   public static String notFoundTitle;
   public static String timeoutTitle;
   public static String cancelledTitle;
   public static String invalidTitle;
   public static String categoryHeading;
   public static String mapsHeading;
   public static String regionHeading;
   public static String creditsHeading;
   public static String loadingNextTitle;
   public static String loadingPreviousTitle;
   public static String wordPrompt;
   public static String copiedTitle;
   public static String copiedLine1;
   public static String copiedLine2;
   public static String errorTitle;
   public static String errorDetail;
   public static String welcomeMessage;
   public static String startTitle;
   public static String welcomeLine1;
   public static String welcomeLine2;
   public static String startSubtitle;
   public static String searchPromptTitle;
   public static String searchPromptText;
   public static String loginLabel;
   public static String loginHint;
   public static String notFoundHeading;
   public static String backLabel;
   public static String lookupErrorTitle;
   public static String lookupErrorDetail1;
   public static String lookupErrorDetail2;
   public static String lookupErrorDetail3;
   public static String lookupErrorDetail4;
   public static String lookupErrorDetail5;
   public static String lookupErrorDetail6;
   public static String noMatches;
   public static String ok;
   public static String closeLabel;
   public static String button4SearchLabel;
   public static String button1Label;
   public static String button2Label;
   public static String button3SearchLabel;
   public static String button1SearchLabel;
   public static String licenseTitle;
   public static String displayMenuLabel;
   public static String toolsMenuLabel;
   public static String bookmarksMenuLabel;
   public static String aboutLabel;
   public static String bookmarkLabel;
   public static String searchLabel;
   public static String historyLabel;
   public static String refreshLabel;
   public static String findLabel;
   public static String optionsMenuLabel;
   public static String overviewLabel;
   public static String europeanUnion;
   public static String transportLabel;
   public static String peopleLabel;
   public static String governmentLabel;
   public static String economyLabel;
   public static String communicationsLabel;
   public static String styleNoneLabel;
   public static String stylePartialLabel;
   public static String styleFullLabel;
   public static String printLabel;
   public static String aboutPlatformPrefix;
   public static String versionLabel;
   public static String aboutNote;
   public static String titleSuffix;
   public static String memoryErrorTitle;
   public static String memoryErrorDetail1;
   public static String memoryErrorDetail2;
   public static String memoryErrorDetail3;
   public static String memoryErrorDetail4;
   public static String memoryErrorDetail5;
   public static String unexpectedErrorTitle;
   public static String unexpectedErrorDetail1;
   public static String unexpectedErrorDetail2;
   public static String unexpectedErrorDetail3;
   public static String unexpectedErrorDetail4;
   public static String unexpectedErrorDetail5;
   public static String exitLabel;

   // Set by EnglishStrings; no screen of this version shows them
   public static String startDemo;
   public static String settingsButton;
   public static String registerInfo;
   public static String mapPackageMissingTitle;
   public static String mapPackageInfo;
   public static String small;
   public static String medium;
   public static String large;
   public static String settingsTitle;
   public static String fontSize;
   public static String inputPanelPosition;
   public static String top;
   public static String bottom;
   public static String done;
   public static String select;
   public static String cancel;
   public static String newCommand;
   public static String settingsCommand;
   public static String agree;
   public static String preferences;
   public static String doneButton;
   public static String cancelButton;
   public static String continueButton;
}
