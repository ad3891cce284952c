/*
 * Maps two-character label references to fixed English factbook labels: the first character picks
 * one of four tables (value labels, field names, continued field names or section names), and the
 * second character, counted from '!', gives the index into it. The array order is the encoding
 * itself, so inserting or reordering an entry changes the meaning of every later code. Appending
 * an entry also needs the matching upper bound in lookupLabel raised.
 */
package obvaza.factbook;

public class FactbookStrings {
  /**
   * Nine section names, reached with the ']' prefix and codes '!' through ')'.
   */
  public static final String[] sectionNames = {
      "Introduction", "Geography", "People", "Government", "Economy",
      "Communications", "Transportation", "Military", "Transnational Issues"
  };
    
  /**
   * Sixty-five field names for the '^' prefix with codes '!' through 'a'; the list carries on in
   * fieldNamesContinued under a separate prefix.
   */
  public static final String[] fieldNames = {
      "Background", "Location", "Geographic coordinates", "Map references",
      "Area", "Area - comparative", "Land boundaries", "Coastline",
      "Maritime claims", "Climate", "Terrain", "Elevation extremes",
      "Natural resources", "Land use", "Irrigated land", "Natural hazards",
      "Environment - current issues", "Geography - note", "Population",
      "Age structure", "Median age", "Population growth rate", "Birth rate",
      "Death rate", "Net migration rate", "Sex ratio", "Infant mortality rate",
      "Life expectancy at birth", "Total fertility rate",
      "HIV/AIDS - adult prevalence rate",
      "HIV/AIDS - people living with HIV/AIDS", "HIV/AIDS - deaths",
      "Nationality", "Ethnic groups", "Religions", "Languages", "Literacy",
      "Country name", "Dependency status", "Government type", "Capital",
      "Administrative divisions", "Independence", "National holiday",
      "Constitution", "Legal system", "Suffrage", "Executive branch",
      "Legislative branch", "Judicial branch", "Political parties and leaders",
      "Political pressure groups and leaders",
      "International organization participation",
      "Diplomatic representation in the US",
      "Diplomatic representation from the US", "Flag description",
      "Economy - overview", "GDP", "GDP - real growth rate", "GDP - per capita",
      "GDP - composition by sector", "Population below poverty line",
      "Household income or consumption by percentage share",
      "Inflation rate (consumer prices)", "Labor force"
  };
  
  /**
   * Seventy-three more field names for the '_' prefix with codes '!' through 'i', so index 0 here
   * is "Labor force - by occupation", not a continuation of fieldNames' numbering.
   */
  public static final String[] fieldNamesContinued = {
      "Labor force - by occupation", "Unemployment rate", "Budget",
      "Agriculture - products", "Industries",
      "Industrial production growth rate", "Electricity - production",
      "Electricity - consumption", "Electricity - exports",
      "Electricity - imports", "Oil - production", "Oil - consumption",
      "Oil - exports", "Oil - imports", "Exports", "Exports - commodities",
      "Exports - partners", "Imports", "Imports - commodities",
      "Imports - partners", "Debt - external", "Economic aid - recipient",
      "Currency", "Currency code", "Exchange rates", "Fiscal year",
      "Telephones - main lines in use", "Telephones - mobile cellular",
      "Telephone system", "Radio broadcast stations",
      "Television broadcast stations", "Internet country code", "Internet hosts",
      "Internet users", "Highways", "Ports and harbors", "Merchant marine",
      "Airports", "Airports - with paved runways", "Military branches",
      "Military - note", "Disputes - international", "Illicit drugs",
      "Environment - international agreements",
      "Airports - with unpaved runways",
      "Military manpower - military age and obligation",
      "Military expenditures - dollar figure",
      "Military expenditures - percent of GDP", "Investment (gross fixed)",
      "Public debt", "Oil - proved reserves", "Natural gas - production",
      "Natural gas - consumption", "Natural gas - exports",
      "Natural gas - imports", "Natural gas - proved reserves",
      "Current account balance", "Reserves of foreign exchange & gold",
      "Economic aid - donor", "Pipelines", "Heliports",
      "Military manpower - availability",
      "Military manpower - fit for military service",
      "Military manpower - reaching military age annually", "People - note",
      "Communications - note", "Waterways",
      "Refugees and internally displaced persons",
      "Distribution of family income - Gini index", "Railways",
      "Dependent areas", "Government - note", "Transportation - note"
  };
  
  /**
   * Seventy-five sub-labels used inside field values, for the '`' prefix with codes '!' through
   * 'k'.
   */
  public static final String[] valueLabels = {
      "total", "land", "water", "territorial sea", "lowest point",
      "highest point", "arable land", "permanent crops",
      "other", "0-14 years", "15-64 years",
      "65 years and over", "male", "female", "at birth",
      "under 15 years", "total population", "noun",
      "adjective", "conventional long form", "conventional short form",
      "chief of state", "head of government", "cabinet",
      "elections", "election results", "agriculture",
      "industry", "services", "lowest 10%",
      "highest 10%", "revenues", "expenditures",
      "general assessment", "domestic", "international",
      "paved", "unpaved", "foreign-owned",
      "registered in other countries", "2,438 to 3,047 m", "contiguous zone",
      "exclusive economic zone", "continental shelf", "party to",
      "signed, but not ratified", "definition", "chief of mission",
      "chancery", "telephone", "FAX",
      "consulate(s) general", "under 914 m", "border countries",
      "local long form", "local short form", "former",
      "abbreviation", "embassy", "mailing address",
      "over 3,047 m", "1,524 to 2,437 m", "914 to 1,523 m",
      "males age 15-49", "males", "exclusive fishing zone", 
      "standard gauge", "narrow gauge", "refugees (country of origin)",
      "broad gauge", "dual gauge",
      "consulate(s)", "branch office(s)", "females age 15-49",
      "extended fishing zone" 
  };

  /**
   * Returns null when the reference is not exactly two characters, the prefix is none of the four,
   * or the code falls outside that prefix's range; the reference itself must not be null, since
   * length() is called on it first.
   */
  public final static String lookupLabel(String reference) {
    if (reference.length() != 2)
      return null;
    char category = reference.charAt(0), code = reference.charAt(1);
    // Each upper bound is '!' plus the array length minus one: 'k' is 107, and 107 - 33 = 74 is
    // the last of the 75 value labels, so "`\"" gives index 1, "land".
    if (category == '`') {
      if (code >= '!' && code <= 'k')
        return valueLabels[code - '!'];
      else
        return null;
    } else if (category == '^') {
      // 'a' - '!' = 64, the last index of the 65 field names, so "^!" returns "Background".
      if (code >= '!' && code <= 'a') 
        return fieldNames[code - '!'];
      else
        return null;
    } else if (category == '_') {
      // 'i' - '!' = 72, the last index of the 73 continued names, so "_\"" returns "Unemployment
      // rate".
      if (code >= '!' && code <= 'i') 
        return fieldNamesContinued[code - '!'];
      else 
        return null;
    } else if (category == ']') {
      // ')' - '!' = 8 covers all nine sections, so "]$" gives index 36 - 33 = 3, "Government".
      if (code >= '!' && code <= ')') 
        return sectionNames[code - '!'];
      else 
        return null;
    } else  
      return null;
  }   
}
