/*
 * Supplies the English user-interface text by assigning, in its constructor, the message fields
 * inherited from Messages. MessageDialog reads Messages.ok through the class name, so at least
 * that field is static and shared by every screen. Constructing this class is what gives such
 * fields their value; Bootstrap.loadStrings does this and discards the instance. The values are
 * plain labels, fragments meant to be joined with other text, or marked-up text carrying tags in
 * angle brackets.
 */
package obvaza.wfb.ui;

public class EnglishStrings extends Messages {

     /**
      * Has no effect beyond these assignments; running it again writes the same values again.
      */
     public EnglishStrings() {
        startDemo = "Start Demo";
        settingsButton = "Settings";
        registerInfo = "Register & Info";
        search = "Search";
        // noExactMatch and multipleMatches end without a search term or a trailing space. Each is
        // paired with a full sentence in closestMatchesBelow or matchesBelow.
        noExactMatch = "There is no exact match for";
        closestMatchesBelow = "The closest matches are listed below.";
        multipleMatches = "There is more than one match for";
        matchesBelow = "The matches are listed below.";
        internet = "Internet";
        // iso3166 and fips104 hold the displayed names of those two code standards.
        iso3166 = "ISO 3166";
        fips104 = "FIPS 10-4";
        map = "Map";
        randomSearch = "Random Search";
        demoMode = "Demo Mode";
        // searchingFor, fuzzySearchFor, loadingMap and defining are prefixes with no trailing
        // space and no subject.
        searchingFor = "Searching for";
        fuzzySearchFor = "Fuzzy search for";
        loadingMap = "Loading map";
        defining = "Defining";

        // Title values embed <center> and <br> as literal text, so whatever draws them has to
        // interpret these tags.
        fuzzyResultTitle = "<center> Result for </center> <br> <center> fuzzy search </center>";
        categoriesTitle = "<center> Categories </center>";
        duplicationsTitle = "<center> Duplications </center> <br> <center> found </center>";
        definitionTitle = "<center> Definition </center>";
        goingForward = "Going forward";
        goingBackward = "Going backward";
        randomSearchLower = "random search";
        clipboardEvent = "Clipboard Event";
        copiedToClipboard = "Copied to Clipboard";
        // emptyText holds the empty string.
        emptyText = "";
        // noUsefulContent and inTextField are two halves of one message, stored as separate
        // strings.
        noUsefulContent = "There is no useful content";
        inTextField = "in the text field";
        noResult = "No result";
        registeredVersion = "Registered Version";
        unregisteredVersion = "Unregistered version";
        pleaseRegister = "Please register!";
        registeredTo = "Registered to:";
        demoModeTitle = "<center> Demo mode </center> <br> <center> Random searches </center> ";
        // demoNote, registerHint and demoHint mix prose with inline tags such as <f5> and <c2>,
        // plus anchors whose href values are "_REG" or "_SEARCH". These tags are part of the
        // stored value.
        demoNote = "<f5> Note: <f4> whatever you type in the text field a <f5> random search <f4> will be performed until you <c5> <f5> <a href=\"_REG\"> register </a> <c1> <f4> the application";

        registerHint = "To register and for information about the registration process press the <c2> <a href\"_REG\"> Register </a> <c1> button";
        demoHint = "For demonstration please press the <c2> <a href\"_SEARCH\"> Demo </a> <c1> button";
        mapPackageMissingTitle = "<center> Map Package </center> <br> <center> is not installed </center>";
        mapPackageInfo = "Map Package is a <f5> free <f4> add-on for The World Factbook. You can download it from our web site: <f5> <br> http://reference-app.example/maps";
        demoLimitTitle = "<center> Maximum number of </center> <br> <center> demo look-ups reached </center>";
        // The limit of 180 appears only in this text; nothing in this class enforces or reads it.
        demoLimitInfo = "There is a limit of 180 random (demo) look-ups in demonstration mode. Please register The World Factbook to unlock it from demonstration mode. <f5> <br> <c5> <a href=\"_REG\"> Register & Info > </a>";
        requiredFileMissing = "Required file missing";
        installationDamaged = "Factbook installation is damaged";
        pleaseReinstall = "Please reinstall it.";

        // The web-site and support-address values are repeated in errorWebSiteUrl,
        // errorSupportEmail and fatalSupportEmail below. Each is a separate field, so changing one
        // copy leaves the others unchanged.
        webSiteLabel = "Web Site:";
        webSiteUrl = "http://reference-app.example";
        supportEmailLabel = "Support email address:";
        supportEmail = "support@reference-app.example";
        noSuggestionsTitle = "<center> No suggestions </center>";

        // registrationInfo is one long marked-up string. Tags that take a number, such as <lo> or
        // <hs>, are written as the tag, a space and the number.
        registrationInfo = "<c1> <f2> <br> <vs> 4 <lo> 5 Haven't got your User Id and Registration Code yet? <br> <me> <lo> 10 <ro> 2 <ig1> <vs> 7 <hs> 10 <f1> Simply visit our web site at: <f2> <br> <hs> 15 <c3> http://reference-app.example <br> <c1> <f1> or Handango at <f2> <br> <c3> <hs> 15 http://www.handango.com <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 <c1> The purchase process is very easy and secure, and it takes only minutes. After purchase, your User Id and Registration code will be delivered automatically (via email). <br> <lo> 0 <ro> 0 <hr> <me> <c1> <f2> <br> <vs> 4 <lo> 5 Why register? <br> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The World Factbook is the ultimate, authoritative source of information on all the countries and territories of the world <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The database of The World Factbook is gathered and maintained by the Central Intelligence Agency <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The style, coverage and content are designed to meet the specific requirements of government officials, businessmen, students, etc. It is also perfect for those who simply possess a curiosity or concern about the rapidly changing world in which we live <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The World Factbook is up-to-date, updates are free of charge for registered users <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The registered version enables you to search countries/territories by name, FIPS, ISO or internet code, perform fuzzy search and more <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 Information, facts from The World Factbook can be included in your presentation, book, homework, etc. without seeking permission <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 Widely accepted, The World Factbook database is used by hundreds of thousands of users worldwide <br> <lo> 0 <ro> 0 <hr> <me>";

        // Despite their names, emailLabel and passwordLabel carry the User Id and Registration
        // Code labels. emailRequired through passwordInvalid report on those same two fields.
        emailLabel = "User Id:";
        passwordLabel = "Registration Code:";
        loginSuccessBody = "The World Factbook has been successfully registered! <br> Please press <f2> OK <f1> to continue.";
        loginFailedBody = "Please check your User Id and Registration Code or press <f2> Cancel <f1> to register later.";
        loginSuccessTitle = "Successfully registered!";
        loginFailedTitle = "Registration process failed!";
        emailRequired = "The User Id field is empty";
        invalidEmail = "Invalid User Id";
        passwordRequired = "The Code field is empty";
        passwordInvalid = "Invalid Registration Code";
        // errorFooter mentions problems marked in yellow; the marking itself is not done here.
        errorFooter = "Please correct the problem (marked with yellow) or press <f2> Cancel <f1> to register later.";

        // Settings choices: three font sizes and two input-panel positions.
        small = "Small";
        medium = "Medium";
        large = "Large";
        settingsTitle = "Settings";
        fontSize = "Font size";
        inputPanelPosition = "Input panel position";
        top = "Top";
        bottom = "Bottom";

        // Command and menu labels. Several fields share identical text, such as back and backMenu
        // or done and doneButton, but each remains an independent value. Note that logIn shows
        // "Register" and logOut shows "OK".
        ok = "OK";
        done = "Done";
        select = "Select";
        close = "Close";
        cancel = "Cancel";
        main = "Main";
        register = "Register";
        demo = "Demo";
        back = "Back";
        forward = "Forward";
        newCommand = "New";
        settingsCommand = "Settings";
        jump = "Jump";
        agree = "Agree";
        pleaseRead = "Please read";
        viewMenu = "View";
        toolsMenu = "Tools";
        goToMenu = "Go to";
        about = "About";
        backMenu = "Back";
        forwardMenu = "Forward";
        randomLookup = "Random lookup";
        preferences = "Preferences";
        registerMenu = "Register";
        mainScreen = "Main screen";
        specialEntries = "Special entries";
        world = "World";
        europeanUnion = "European Union";
        arcticOcean = "Arctic Ocean";
        pacificOcean = "Pacific Ocean";
        atlanticOcean = "Atlantic Ocean";
        indianOcean = "Indian Ocean";
        southernOcean = "Southern Ocean";
        noStatusPane = "No status pane";
        narrowStatusPane = "Narrow status pane";
        wideStatusPane = "Wide status pane";
        searchEllipsis = "Search...";
        // forWord and version are lowercase fragments for joining into longer text.
        forWord = "for";
        version = "version";
        allRightsReserved = "All Rights Reserved.";
        isLoading = "is loading...";
        // closeApplications and tryAgain continue the out-of-memory message as separate strings.
        outOfMemoryTitle = "Out of memory";
        outOfMemory = "Out of memory!";
        closeApplications = "Please close all applications";
        tryAgain = "and try again";
        errorSupportEmailLabel = "Support email address:";
        errorSupportEmail = "support@reference-app.example";
        fatalErrorTitle = "Fatal Error";
        fatalError = "Fatal Error!";
        contactSupport = "Contact our support team at:";
        fatalSupportEmail = "support@reference-app.example";
        errorWebSiteLabel = "Web Site:";
        errorWebSiteUrl = "http://reference-app.example";
        logIn = "Register";
        logOut = "OK";
        doneButton = "Done";
        cancelButton = "Cancel";
        quit = "Quit";
        continueButton = "Continue";
    }

}
