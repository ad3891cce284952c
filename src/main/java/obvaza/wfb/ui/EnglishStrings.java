package obvaza.wfb.ui;

public class EnglishStrings extends Messages {

     public EnglishStrings() {
        startDemo = "Start Demo";
        settingsButton = "Settings";
        registerInfo = "Register & Info";
        button1LoggedInLabel = "Search";
        categoryCaption = "There is no exact match for";
        moreLabel = "The closest matches are listed below.";
        regionCaption = "There is more than one match for";
        regionMoreLabel = "The matches are listed below.";
        internetLabel = "Internet";
        isoLabel = "ISO 3166";
        fipsLabel = "FIPS 10-4";
        mapLabel = "Map";
        loadFailedTitle = "Random Search";
        loadFailedDetail = "Demo Mode";
        notFoundTitle = "Searching for";
        timeoutTitle = "Fuzzy search for";
        cancelledTitle = "Loading map";
        invalidTitle = "Defining";

        categoryHeading = "<center> Result for </center> <br> <center> fuzzy search </center>";
        mapsHeading = "<center> Categories </center>";
        regionHeading = "<center> Duplications </center> <br> <center> found </center>";
        creditsHeading = "<center> Definition </center>";
        loadingNextTitle = "Going forward";
        loadingPreviousTitle = "Going backward";
        wordPrompt = "random search";
        copiedTitle = "Clipboard Event";
        copiedLine1 = "Copied to Clipboard";
        copiedLine2 = "";
        errorTitle = "There is no useful content";
        errorDetail = "in the text field";
        welcomeMessage = "No result";
        startTitle = "Registered Version";
        welcomeLine1 = "Unregistered version";
        welcomeLine2 = "Please register!";
        startSubtitle = "Registered to:";
        searchPromptTitle = "<center> Demo mode </center> <br> <center> Random searches </center> ";
        searchPromptText = "<f5> Note: <f4> whatever you type in the text field a <f5> random search <f4> will be performed until you <c5> <f5> <a href=\"_REG\"> register </a> <c1> <f4> the application";

        loginLabel = "To register and for information about the registration process press the <c2> <a href\"_REG\"> Register </a> <c1> button";
        loginHint = "For demonstration please press the <c2> <a href\"_SEARCH\"> Demo </a> <c1> button";
        mapPackageMissingTitle = "<center> Map Package </center> <br> <center> is not installed </center>";
        mapPackageInfo = "Map Package is a <f5> free <f4> add-on for The World Factbook. You can download it from our web site: <f5> <br> http://reference-app.example/maps";
        notFoundHeading = "<center> Maximum number of </center> <br> <center> demo look-ups reached </center>";
        backLabel = "There is a limit of 180 random (demo) look-ups in demonstration mode. Please register The World Factbook to unlock it from demonstration mode. <f5> <br> <c5> <a href=\"_REG\"> Register & Info > </a>";
        lookupErrorTitle = "Required file missing";
        lookupErrorDetail1 = "Factbook installation is damaged";
        lookupErrorDetail2 = "Please reinstall it.";

        lookupErrorDetail3 = "Web Site:";
        lookupErrorDetail4 = "http://reference-app.example";
        lookupErrorDetail5 = "Support email address:";
        lookupErrorDetail6 = "support@reference-app.example";
        noMatches = "<center> No suggestions </center>";

        defaultText = "<c1> <f2> <br> <vs> 4 <lo> 5 Haven't got your User Id and Registration Code yet? <br> <me> <lo> 10 <ro> 2 <ig1> <vs> 7 <hs> 10 <f1> Simply visit our web site at: <f2> <br> <hs> 15 <c3> http://reference-app.example <br> <c1> <f1> or Handango at <f2> <br> <c3> <hs> 15 http://www.handango.com <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 <c1> The purchase process is very easy and secure, and it takes only minutes. After purchase, your User Id and Registration code will be delivered automatically (via email). <br> <lo> 0 <ro> 0 <hr> <me> <c1> <f2> <br> <vs> 4 <lo> 5 Why register? <br> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The World Factbook is the ultimate, authoritative source of information on all the countries and territories of the world <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The database of The World Factbook is gathered and maintained by the Central Intelligence Agency <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The style, coverage and content are designed to meet the specific requirements of government officials, businessmen, students, etc. It is also perfect for those who simply possess a curiosity or concern about the rapidly changing world in which we live <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The World Factbook is up-to-date, updates are free of charge for registered users <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 The registered version enables you to search countries/territories by name, FIPS, ISO or internet code, perform fuzzy search and more <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 Information, facts from The World Factbook can be included in your presentation, book, homework, etc. without seeking permission <br> <me> <lo> 10 <ro> 2 <f1> <ig1> <vs> 7 <hs> 10 Widely accepted, The World Factbook database is used by hundreds of thousands of users worldwide <br> <lo> 0 <ro> 0 <hr> <me>";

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
        errorFooter = "Please correct the problem (marked with yellow) or press <f2> Cancel <f1> to register later.";

        small = "Small";
        medium = "Medium";
        large = "Large";
        settingsTitle = "Settings";
        fontSize = "Font size";
        inputPanelPosition = "Input panel position";
        top = "Top";
        bottom = "Bottom";

        ok = "OK";
        done = "Done";
        select = "Select";
        closeLabel = "Close";
        cancel = "Cancel";
        button4SearchLabel = "Main";
        button1Label = "Register";
        button2Label = "Demo";
        back = "Back";
        button3SearchLabel = "Forward";
        newCommand = "New";
        settingsCommand = "Settings";
        button1SearchLabel = "Jump";
        agree = "Agree";
        licenseTitle = "Please read";
        displayMenuLabel = "View";
        toolsMenuLabel = "Tools";
        bookmarksMenuLabel = "Go to";
        aboutLabel = "About";
        bookmarkLabel = "Back";
        searchLabel = "Forward";
        historyLabel = "Random lookup";
        preferences = "Preferences";
        refreshLabel = "Register";
        findLabel = "Main screen";
        optionsMenuLabel = "Special entries";
        overviewLabel = "World";
        europeanUnion = "European Union";
        transportLabel = "Arctic Ocean";
        peopleLabel = "Pacific Ocean";
        governmentLabel = "Atlantic Ocean";
        economyLabel = "Indian Ocean";
        communicationsLabel = "Southern Ocean";
        styleNoneLabel = "No status pane";
        stylePartialLabel = "Narrow status pane";
        styleFullLabel = "Wide status pane";
        printLabel = "Search...";
        aboutPlatformPrefix = "for";
        versionLabel = "version";
        aboutNote = "All Rights Reserved.";
        titleSuffix = "is loading...";
        memoryErrorTitle = "Out of memory";
        memoryErrorDetail1 = "Out of memory!";
        memoryErrorDetail2 = "Please close all applications";
        memoryErrorDetail3 = "and try again";
        memoryErrorDetail4 = "Support email address:";
        memoryErrorDetail5 = "support@reference-app.example";
        unexpectedErrorTitle = "Fatal Error";
        unexpectedErrorDetail1 = "Fatal Error!";
        unexpectedErrorDetail2 = "Contact our support team at:";
        unexpectedErrorDetail3 = "support@reference-app.example";
        unexpectedErrorDetail4 = "Web Site:";
        unexpectedErrorDetail5 = "http://reference-app.example";
        logIn = "Register";
        logOut = "OK";
        doneButton = "Done";
        cancelButton = "Cancel";
        exitLabel = "Quit";
        continueButton = "Continue";
    }

}
