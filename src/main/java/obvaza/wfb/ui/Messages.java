/*
 * Holds the user-visible text as static strings with no initial values, so each field is null
 * until some code assigns it. Screens read the fields directly when they build or show text, so a
 * field must be set before its reader runs. LoginPanel, for example, reads emailLabel and
 * passwordLabel in its field initializers and compares its key-1 label with logIn and logOut by
 * reference.
 */
package obvaza.wfb.ui;

public class Messages
{
   /**
    * Every field here is public, static and not final, so any code can replace a string at run
    * time. A component that took a value earlier keeps the old one; LoginPanel's two labels take
    * theirs once, when the panel is built.
    */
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
    * Like emailLabel, it is read when a LoginPanel's field initializers run, so both must be
    * assigned before the first LoginPanel is constructed.
    */
   public static String passwordLabel;
   /**
    * Passed to MarkupCanvas.setText, so it is markup and not plain text. LoginPanel shows it on
    * activation, after each resize, and when key 1 returns to the form.
    */
   public static String registrationInfo;
   /**
    * Titles are placed by LoginPanel.showMessage between centering tags in the <f3> font. They are
    * inserted unescaped, so any tags they contain are interpreted.
    */
   public static String loginSuccessTitle;
   public static String loginFailedTitle;
   /**
    * Bodies follow the title in the <f1> font. loginSuccessBody appears after Activation.validate
    * returns true, and loginFailedBody after it returns false.
    */
   public static String loginSuccessBody;
   public static String loginFailedBody;
   /**
    * Shown as the title when the email text is null or empty. invalidEmail covers every other
    * failed email rule, from a second '@' to a misplaced last dot or fewer than five kept
    * characters.
    */
   public static String emailRequired;
   public static String invalidEmail;
   /**
    * Shown when the password text is null or empty before filtering. passwordInvalid is shown when
    * filtering leaves no letter, digit or '-'.
    */
   public static String passwordRequired;
   public static String passwordInvalid;
   /**
    * The message body under every validation-failure title above, from emailRequired to
    * passwordInvalid.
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
    * LoginPanel labels key 1 with this while logged in, and also after any login attempt, when the
    * key leads back to the form. Because command1Text is compared with logIn and logOut using ==,
    * the two fields must hold different String objects for the branches to differ.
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
   /**
    * Key-1 label while the form is open; pressing key 1 while command1Text holds this same object
    * starts validation.
    */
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
   public static String search;
   public static String noExactMatch;
   public static String closestMatchesBelow;
   public static String multipleMatches;
   public static String matchesBelow;
   public static String internet;
   public static String iso3166;
   public static String fips104;
   public static String map;
   public static String randomSearch;
   public static String demoMode;
   public static String searchingFor;
   public static String fuzzySearchFor;
   public static String loadingMap;
   public static String defining;
   public static String fuzzyResultTitle;
   public static String categoriesTitle;
   public static String duplicationsTitle;
   public static String definitionTitle;
   public static String goingForward;
   public static String goingBackward;
   public static String randomSearchLower;
   public static String clipboardEvent;
   public static String copiedToClipboard;
   public static String noUsefulContent;
   public static String inTextField;
   public static String noResult;
   public static String registeredVersion;
   public static String unregisteredVersion;
   public static String pleaseRegister;
   public static String registeredTo;
   public static String demoModeTitle;
   public static String demoNote;
   public static String registerHint;
   public static String demoHint;
   public static String demoLimitTitle;
   public static String demoLimitInfo;
   public static String requiredFileMissing;
   public static String installationDamaged;
   public static String pleaseReinstall;
   public static String webSiteLabel;
   public static String webSiteUrl;
   public static String supportEmailLabel;
   public static String supportEmail;
   public static String noSuggestionsTitle;
   public static String ok;
   public static String close;
   public static String main;
   public static String register;
   public static String demo;
   public static String forward;
   public static String jump;
   public static String pleaseRead;
   public static String viewMenu;
   public static String toolsMenu;
   public static String goToMenu;
   public static String about;
   public static String backMenu;
   public static String forwardMenu;
   public static String randomLookup;
   public static String registerMenu;
   public static String mainScreen;
   public static String specialEntries;
   public static String world;
   public static String europeanUnion;
   public static String arcticOcean;
   public static String pacificOcean;
   public static String atlanticOcean;
   public static String indianOcean;
   public static String southernOcean;
   public static String noStatusPane;
   public static String narrowStatusPane;
   public static String wideStatusPane;
   public static String searchEllipsis;
   public static String forWord;
   public static String version;
   public static String allRightsReserved;
   public static String isLoading;
   public static String outOfMemoryTitle;
   public static String closeApplications;
   public static String tryAgain;
   public static String errorSupportEmailLabel;
   public static String errorSupportEmail;
   public static String fatalErrorTitle;
   public static String contactSupport;
   public static String fatalSupportEmail;
   public static String errorWebSiteLabel;
   public static String errorWebSiteUrl;
   public static String quit;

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
