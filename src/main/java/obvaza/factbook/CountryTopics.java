/*
 * Holds a fixed, built-in catalogue of country-profile topics, each a title paired with an
 * explanatory text, and hands the whole set to ArrayUtils.sort once when the class is initialized.
 * Callers get the set through the static topics array and never build it themselves. The field
 * initializer fills the array before the static block runs, because Java runs static initializers
 * in the order they appear. Any code that first touches CountryTopics therefore sees the array
 * only after that sort call has finished.
 */
package obvaza.factbook;

import obvaza.wfb.utils.ArrayUtils;

/**
 * Has no instance state or constructor logic; all data lives in the static topics array, so the
 * class is used only through that field.
 */
public class CountryTopics {

  /**
   * Each element is built with the topic title first and its description second; descriptions are
   * plain concatenated literals, so they are all fixed when the class loads. Do not rely on an
   * element's position in this source listing, because the static block below passes the array to
   * ArrayUtils.sort before any outside code can read it. The field is public, static and not
   * final, so other code can swap in a new array or replace elements; the sort runs only once, so
   * a replaced array is not sorted again. Glossary-style descriptions place the literal token
   * sequence "<me> <f5> " before each term, start each term with "<br> <lo> 11 " and put "<f4>"
   * before its definition. New glossary terms should follow the same sequence so that they match
   * the existing ones.
   */
  public static CountryEntry[] topics = {
      new CountryEntry("FIPS 10-4",
                       "Countries, Dependencies, Areas of Special Sovereignty, and Their Principal" +
                       " Administrative Divisions (FIPS PUB 10-4) is maintained by the Office of the " +
                       "Geographer and Global Issues (Department of State) and published by the " +
                       "National Institute of Standards and Technology (Department of Commerce). " +
                       "FIPS 10-4 codes are intended for general use throughout the US Government, " +
                       "especially in activities associated with the mission of the Department of " +
                       "State and national defense programs."),
      new CountryEntry("ISO 3166",
                       "Codes for the Representation of Names of Countries (ISO 3166) is prepared " +
                       "by the International Organization for Standardization. ISO 3166 includes two- " +
                       "and three-character alphabetic codes and three-digit numeric codes that may " +
                       "be needed for activities involving exchange of data with international " +
                       "organizations that have adopted that standard. Except for the numeric codes, " +
                       "ISO 3166 codes have been adopted in the US as FIPS 104-1: American National " +
                       "Standard Codes for the Representation of Names of Countries, Dependencies, " +
                       "and Areas of Special Sovereignty for Information Interchange."),
      new CountryEntry("Internet",
                       "The Internet country code is the two-letter digraph maintained by the " +
                       "International Organization for Standardization (ISO) in the ISO 3166 " +
                       "Alpha-2 list and used by the Internet Assigned Numbers Authority (IANA) " +
                       "to establish country-coded top-level domains (ccTLDs)."),
      new CountryEntry("Administrative divisions",
                       "This entry generally gives the numbers, designatory terms, and first-order "+
                       "administrative divisions as approved by the US Board on Geographic Names " +
                       "(BGN). Changes that have been reported but not yet acted on by BGN are noted."),
      new CountryEntry("Age structure",
                       "This entry provides the distribution of the population according to age. " +
                       "Information is included by sex and age group (0-14 years, 15-64 years, 65 " +
                       "years and over). The age structure of a population affects a nation's key " +
                       "socioeconomic issues. Countries with young populations (high percentage " +
                       "under age 15) need to invest more in schools, while countries with older " +
                       "populations (high percentage ages 65 and over) need to invest more in the " +
                       "health sector. The age structure can also be used to help predict potential " +
                       "political issues. For example, the rapid growth of a young adult population " +
                       "unable to find employment can lead to unrest."),
      new CountryEntry("Agriculture - products",
                       "This entry is an ordered listing of major crops and products starting " +
                       "with the most important."),
      new CountryEntry("Airports",
                       "This entry gives the total number of airports. The runway(s) may be paved " +
                       "(concrete or asphalt surfaces) or unpaved (grass, dirt, sand, or gravel " +
                       "surfaces), but must be usable. Not all airports have facilities for " +
                       "refueling, maintenance, or air traffic control."),
      new CountryEntry("Airports - with paved runways",
                       "This entry gives the total number of airports with paved runways (concrete " +
                       "or asphalt surfaces) by length. For airports with more than one runway, only " +
                       "the longest runway is included according to the following five groups " +
                       "- (1) over 3,047 m, (2) 2,438 to 3,047 m, (3) 1,524 to 2,437 m, (4) 914 " +
                       "to 1,523 m, and (5) under 914 m. Only airports with usable runways are " +
                       "included in this listing. Not all airports have facilities for refueling, " +
                       "maintenance, or air traffic control."),
      new CountryEntry("Airports - with unpaved runways",
                       "This entry gives the total number of airports with unpaved runways (grass, " +
                       "dirt, sand, or gravel surfaces) by length. For airports with more than one " +
                       "runway, only the longest runway is included according to the following five " +
                       "groups - (1) over 3,047 m, (2) 2,438 to 3,047 m, (3) 1,524 to 2,437 m, " +
                       "(4) 914 to 1,523 m, and (5) under 914 m. Only airports with usable runways " +
                       "are included in this listing. Not all airports have facilities for " +
                       "refueling, maintenance, or air traffic control."),
      new CountryEntry("Area",
                       "This entry includes three subfields. Total area is the sum of all land and " +
                       "water areas delimited by international boundaries and/or coastlines. Land " +
                       "area is the aggregate of all surfaces delimited by international boundaries " +
                       "and/or coastlines, excluding inland water bodies (lakes, reservoirs, rivers). " +
                       "Water area is the sum of all water surfaces delimited by international " +
                       "boundaries and/or coastlines, including inland water bodies (lakes, " +
                       "reservoirs, rivers)."),
      new CountryEntry("Area - comparative",
                       "This entry provides an area comparison based on total area equivalents. " +
                       "Most entities are compared with the entire US or one of the 50 states based " +
                       "on area measurements (1990 revised) provided by the US Bureau of the Census. " +
                       "The smaller entities are compared with Washington, DC (178 sq km, 69 sq mi) or " +
                       "The Mall in Washington, DC (0.59 sq km, 0.23 sq mi, 146 acres)."),
      new CountryEntry("Background",
                       "This entry usually highlights major historic events and current issues " +
                       "and may include a statement about one or two key future trends."),
      new CountryEntry("Birth rate",
                       "This entry gives the average annual number of births during a year per " +
                       "1,000 persons in the population at midyear; also known as crude birth " +
                       "rate. The birth rate is usually the dominant factor in determining the " +
                       "rate of population growth. It depends on both the level of fertility " +
                       "and the age structure of the population."),
      new CountryEntry("Budget",
                       "This entry includes revenues, total expenditures, and capital expenditures. " +
                       " These figures are calculated on an exchange rate basis, i.e., not in " +
                       "purchasing power parity (PPP) terms."),
      new CountryEntry("Capital",
                       "This entry gives the location of the seat of government."),
      new CountryEntry("Climate",
                       "This entry includes a brief description of typical weather regimes " +
                       "throughout the year."),
      new CountryEntry("Coastline",
                       "This entry gives the total length of the boundary between the land area " +
                       "(including islands) and the sea."),
      new CountryEntry("Communications - note",
                       "This entry includes miscellaneous communications information of " +
                       "significance not included elsewhere."),
      new CountryEntry("Constitution",
                       "This entry includes the dates of adoption, revisions, and major amendments."),
      new CountryEntry("Country name",
                       "This entry includes all forms of the country's name approved by the US " +
                       "Board on Geographic Names (Italy is used as an example): conventional long " +
                       "form (Italian Republic), conventional short form (Italy), local long form " +
                       "(Repubblica Italiana), local short form (Italia), former (Kingdom of " +
                       "Italy), as well as the abbreviation."),
      new CountryEntry("Currency",
                       "This entry identifies the national medium of exchange and its basic " +
                       "subunit."),
      new CountryEntry("Currency code",
                       "This entry gives the International Organization for Standardization (ISO) " +
                       "4217 alphabetic currency code for each country."),
      new CountryEntry("Current account balance",
                       "This entry records a country's net trade in goods and services, plus net " +
                       "earnings from rents, interest, profits, and dividends, and net transfer " +
                       "payments (such as pension funds and worker remittances) to and from the " +
                       "rest of the world during the period specified."),
      new CountryEntry("Death rate",
                       "This entry gives the average annual number of deaths during a year per " +
                       "1,000 population at midyear; also known as crude death rate. The death " +
                       "rate, while only a rough indicator of the mortality situation in a country, " +
                       "accurately indicates the current mortality impact on population growth. " +
                       "This indicator is significantly affected by age distribution, and most " +
                       "countries will eventually show a rise in the overall death rate, in spite " +
                       "of continued decline in mortality at all ages, as declining fertility " +
                       "results in an aging population."),
      new CountryEntry("Debt - external",
                       "This entry gives the total public and private debt owed to nonresidents " +
                       "repayable in foreign currency, goods, or services."),
      new CountryEntry("Dependency status",
                       "This entry describes the formal relationship between a particular " +
                       "nonindependent entity and an independent state."),
      new CountryEntry("Dependent areas",
                       "This entry contains an alphabetical listing of all nonindependent entities " +
                       "associated in some way with a particular independent state."),
      new CountryEntry("Diplomatic representation in the US",
                       "This entry includes the chief of mission, chancery, telephone, FAX, " +
                       "consulate general locations, and consulate locations."),
      new CountryEntry("Diplomatic representation from the US",
                       "This entry includes the chief of mission, embassy address, mailing " +
                       "address, telephone number, FAX number, branch office locations, consulate " +
                       "general locations, and consulate locations."),
      new CountryEntry("Disputes - international",
                       "This entry includes a wide variety of situations that range from " +
                       "traditional bilateral boundary disputes to unilateral claims of one " +
                       "sort or another. Information regarding disputes over international " +
                       "terrestrial and maritime boundaries has been reviewed by the US " +
                       "Department of State. References to other situations involving borders " +
                       "or frontiers may also be included, such as resource disputes, geopolitical " +
                       "questions, or irredentist issues; however, inclusion does not necessarily " +
                       "constitute official acceptance or recognition by the US Government."),
      new CountryEntry("Distribution of family income - Gini index",
                       "This index measures the degree of inequality in the distribution of " +
                       "family income in a country.  The index is calculated from the Lorenz " +
                       "curve, in which cumulative family income is plotted against the number " +
                       "of families arranged from the poorest to the richest. The index is " +
                       "the ratio of (a) the area between a country's Lorenz curve and the 45 " +
                       "degree helping line to (b) the entire triangular area under the 45 " +
                       "degree line. The more nearly equal a country's income distribution, " +
                       "the closer its Lorenz curve to the 45 degree line and the lower its " +
                       "Gini index, e.g., a Scandinavian country with an index of 25. The " +
                       "more unequal a country's income distribution, the farther its Lorenz " +
                       "curve from the 45 degree line and the higher its Gini index, e.g., a " +
                       "Sub-Saharan country with an index of 50. If income were distributed with " +
                       "perfect equality, the Lorenz curve would coincide with the 45 degree " +
                       "line and the index would be zero; if income were distributed with " +
                       "perfect inequality, the Lorenz curve would coincide with the horizontal " +
                       "axis and the right vertical axis and the index would be 100."),
      new CountryEntry("Economic aid - donor",
                       "This entry refers to net official development assistance (ODA) from " +
                       "Organization for Economic Cooperation and Development (OECD) nations " +
                       "to developing countries and multilateral organizations. ODA is defined " +
                       "as financial assistance that is concessional in character, has the " +
                       "main objective to promote economic development and welfare of the " +
                       "less developed countries (LDCs), and contains a grant element of at " +
                       "least 25%. The entry does not cover other official flows (OOF) or " +
                       "private flows."),
      new CountryEntry("Economic aid - recipient",
                       "This entry, which is subject to major problems of definition and statistical " +
                       "coverage, refers to the net inflow of Official Development Finance (ODF) " +
                       "to recipient countries. The figure includes assistance from the World " +
                       "Bank, the IMF, and other international organizations and from individual " +
                       "nation donors. Formal commitments of aid are included in the data. " +
                       "Omitted from the data are grants by private organizations. Aid comes " +
                       "in various forms including outright grants and loans. The entry thus " +
                       "is the difference between new inflows and repayments."),
      new CountryEntry("Economy - overview",
                       "This entry briefly describes the type of economy, including the degree " +
                       "of market orientation, the level of economic development, the most " +
                       "important natural resources, and the unique areas of specialization. " +
                       "It also characterizes major economic events and policy changes in the " +
                       "most recent 12 months and may include a statement about one or two key " +
                       "future macroeconomic trends."),
      new CountryEntry("Electricity - consumption",
                       "This entry consists of total electricity generated annually plus imports " +
                       "and minus exports, expressed in kilowatt-hours. The discrepancy between " +
                       "the amount of electricity generated and/or imported and the amount " +
                       "consumed and/or exported is accounted for as loss in transmission and " +
                       "distribution."),
      new CountryEntry("Electricity - exports",
                       "This entry is the total exported electricity in kilowatt-hours."),
      new CountryEntry("Electricity - imports",
                       "This entry is the total imported electricity in kilowatt-hours."),
      new CountryEntry("Electricity - production",
                       "This entry is the annual electricity generated expressed in kilowatt-hours. " +
                       "The discrepancy between the amount of electricity generated and/or " +
                       "imported and the amount consumed and/or exported is accounted for as " +
                       "loss in transmission and distribution."),
      new CountryEntry("Electricity - production by source",
                       "This entry states the percentage share of electricity generated from " +
                       "each energy source. These are fossil fuel, hydro, nuclear, and other " +
                       "(solar, geothermal, and wind)."),
      new CountryEntry("Elevation extremes",
                       "This entry includes both the highest point and the lowest point."),
      new CountryEntry("Environment - current issues",
                       "This entry lists the most pressing and important environmental problems." +
                       "  The following terms and abbreviations are used throughout the entry:" +
            "<me> <f5> " +

            "<br> <lo> 11 acidification - <f4> the lowering of soil and water pH due to " +
                       "acid precipitation and deposition usually through precipitation; this " +
                       "process disrupts ecosystem nutrient flows and may kill freshwater fish " +
                       "and plants dependent on more neutral or alkaline conditions (see acid rain)." +
            "<me> <f5> " +

            "<br> <lo> 11 acid rain - <f4> characterized as containing harmful levels of " +
                       "sulfur dioxide or nitrogen oxide; acid rain is damaging and potentially " +
                       "deadly to the earth's fragile ecosystems; acidity is measured using " +
                       "the pH scale where 7 is neutral, values greater than 7 are considered " +
                       "alkaline, and values below 5.6 are considered acid precipitation; note " +
                       "- a pH of 2.4 (the acidity of vinegar) has been measured in rainfall " +
                       "in New England." +
            "<me> <f5> " +

            "<br> <lo> 11 aerosol - <f4> a collection of airborne particles dispersed in a " +
                       "gas, smoke, or fog." +
            "<me> <f5> " +

            "<br> <lo> 11 afforestation - <f4> converting a bare or agricultural space by planting " +
                       "trees and plants; reforestation involves replanting trees on areas " +
                       "that have been cut or destroyed by fire." +
            "<me> <f5> " +

            "<br> <lo> 11 asbestos - <f4> a naturally occurring soft fibrous mineral commonly " +
                       "used in fireproofing materials and considered to be highly carcinogenic " +
                       "in particulate form." +
            "<me> <f5> " +

            "<br> <lo> 11 biodiversity - <f4> also biological diversity; the relative number of " +
                       "species, diverse in form and function, at the genetic, organism, community, " +
                       "and ecosystem level; loss of biodiversity reduces an ecosystem's ability to " +
                       "recover from natural or man-induced disruption." +
            "<me> <f5> " +

            "<br> <lo> 11 bio-indicators - <f4> a plant or animal species whose presence, " +
                       "abundance, and health reveal the general condition of its habitat." +
            "<me> <f5> " +

            "<br> <lo> 11 biomass - <f4> the total weight or volume of living matter in a given " +
                       "area or volume." +
            "<me> <f5> " +

            "<br> <lo> 11 carbon cycle - <f4> the term used to describe the exchange of carbon " +
                       "(in various forms, e.g., as carbon dioxide) between the atmosphere, ocean, " +
                       "terrestrial biosphere, and geological deposits." +
            "<me> <f5> " +

            "<br> <lo> 11 catchments - <f4> assemblages used to capture and retain rainwater " +
                       "and runoff; an important water management technique in areas with " +
                       "limited freshwater resources, such as Gibraltar." +
            "<me> <f5> " +

            "<br> <lo> 11 DDT (dichloro-diphenyl-trichloro-ethane) - <f4> a colorless, odorless " +
                       "insecticide that has toxic effects on most animals; the use of DDT " +
                       "was banned in the US in 1972." +
            "<me> <f5> " +

            "<br> <lo> 11 defoliants - <f4> chemicals which cause plants to lose their leaves " +
                       "artificially; often used in agricultural practices for weed control, " +
                       "and may have detrimental impacts on human and ecosystem health." +
            "<me> <f5> " +

            "<br> <lo> 11 deforestation - <f4> the destruction of vast areas of forest (e.g., " +
                       "unsustainable forestry practices, agricultural and range land clearing, " +
                       "and the over exploitation of wood products for use as fuel) without " +
                       "planting new growth." +
            "<me> <f5> " +

            "<br> <lo> 11 desertification - <f4> the spread of desert-like conditions in arid " +
                       "or semi-arid areas, due to overgrazing, loss of agriculturally productive " +
                       "soils, or climate change." +
            "<me> <f5> " +

            "<br> <lo> 11 dredging - <f4> the practice of deepening an existing waterway; also, " +
                       "a technique used for collecting bottom-dwelling marine organisms (e.g., " +
                       "shellfish) or harvesting coral, often causing significant destruction " +
                       "of reef and ocean-floor ecosystems." +
            "<me> <f5> " +

            "<br> <lo> 11 drift-net fishing - <f4> done with a net, miles in extent, that is " +
                       "generally anchored to a boat and left to float with the tide; often " +
                       "results in an over harvesting and waste of large populations of non-commercial " +
                       "marine species (by-catch) by its effect of \"sweeping the ocean clean.\"" +
            "<me> <f5> " +

            "<br> <lo> 11 ecosystems - <f4> ecological units comprised of complex communities " +
                       "of organisms and their specific environments." +
            "<me> <f5> " +

            "<br> <lo> 11 effluents - <f4> waste materials, such as smoke, sewage, or industrial " +
                       "waste which are released into the environment, subsequently polluting " +
                       "it." +
            "<me> <f5> " +

            "<br> <lo> 11 endangered species - <f4> a species that is threatened with extinction " +
                       "either by direct hunting or habitat destruction." +
            "<me> <f5> " +

            "<br> <lo> 11 freshwater - <f4> water with very low soluble mineral content; sources " +
                       "include lakes, streams, rivers, glaciers, and underground aquifers." +
            "<me> <f5> " +

            "<br> <lo> 11 greenhouse gas - <f4> a gas that \"traps\" infrared radiation in the " +
                       "lower atmosphere causing surface warming; water vapor, carbon dioxide, " +
                       "nitrous oxide, methane, hydrofluorocarbons, and ozone are the primary " +
                       "greenhouse gases in the Earth's atmosphere." +
            "<me> <f5> " +

            "<br> <lo> 11 groundwater - <f4> water sources found below the surface of the earth " +
                       "often in naturally occurring reservoirs in permeable rock strata; the " +
                       "source for wells and natural springs." +
            "<me> <f5> " +

            "<br> <lo> 11 Highlands Water Project - <f4> a series of dams constructed jointly " +
                       "by Lesotho and South Africa to redirect Lesotho's abundant water supply " +
                       "into a rapidly growing area in South Africa; while it is the largest " +
                       "infrastructure project in southern Africa, it is also the most costly " +
                       "and controversial; objections to the project include claims that it forces " +
                       "people from their homes, submerges farmlands, and squanders economic " +
                       "resources." +
            "<me> <f5> " +

            "<br> <lo> 11 Inuit Circumpolar Conference (ICC) - <f4> represents the 145,000 Inuits " +
                       "of Russia, Alaska, Canada, and Greenland in international environmental " +
                       "issues; a General Assembly convenes every three years to determine the " +
                       "focus of the ICC; the most current concerns are long-range transport " +
                       "of pollutants, sustainable development, and climate change." +
            "<me> <f5> " +

            "<br> <lo> 11 metallurgical plants - <f4> industries which specialize in the science, " +
                       "technology, and processing of metals; these plants produce highly " +
                       "concentrated and toxic wastes which can contribute to pollution of ground " +
                       "water and air when not properly disposed." +
            "<me> <f5> " +

            "<br> <lo> 11 noxious substances - <f4> injurious, very harmful to living beings." +
            "<me> <f5> " +

            "<br> <lo> 11 overgrazing - <f4> the grazing of animals on plant material faster " +
                       "than it can naturally regrow leading to the permanent loss of plant " +
                       "cover, a common effect of too many animals grazing limited range land." +
            "<me> <f5> " +

            "<br> <lo> 11 ozone shield - <f4> a layer of the atmosphere composed of ozone gas " +
                       "(O3) that resides approximately 25 miles above the Earth's surface and " +
                       "absorbs solar ultraviolet radiation that can be harmful to living organisms." +
            "<me> <f5> " +

            "<br> <lo> 11 poaching - <f4> the illegal killing of animals or fish, a great concern " +
                       "with respect to endangered or threatened species." +
            "<me> <f5> " +

            "<br> <lo> 11 pollution - <f4> the contamination of a healthy environment by man-made " +
                       "waste." +
            "<me> <f5> " +

            "<br> <lo> 11 potable water - <f4> water that is drinkable, safe to be consumed." +
            "<me> <f5> " +

            "<br> <lo> 11 salination - <f4> the process through which fresh (drinkable) water " +
                       "becomes salt (undrinkable) water; hence, desalination is the reverse " +
                       "process; also involves the accumulation of salts in topsoil caused " +
                       "by evaporation of excessive irrigation water, a process that can eventually " +
                       "render soil incapable of supporting crops." +
            "<me> <f5> " +

            "<br> <lo> 11 siltation - <f4> occurs when water channels and reservoirs become " +
                       "clotted with silt and mud, a side effect of deforestation and soil " +
                       "erosion." +
            "<me> <f5> " +

            "<br> <lo> 11 slash-and-burn agriculture - <f4> a rotating cultivation technique " +
                       "in which trees are cut down and burned in order to clear land for temporary " +
                       "agriculture; the land is used until its productivity declines at which " +
                       "point a new plot is selected and the process repeats; this practice " +
                       "is sustainable while population levels are low and time is permitted " +
                       "for regrowth of natural vegetation; conversely, where these conditions " +
                       "do not exist, the practice can have disastrous consequences for the " +
                       "environment ." +
            "<me> <f5> " +

            "<br> <lo> 11 soil degradation - <f4> damage to the land's productive capacity " +
                       "because of poor agricultural practices such as the excessive use of " +
                       "pesticides or fertilizers, soil compaction from heavy equipment, or erosion " +
                       "of topsoil, eventually resulting in reduced ability to produce agricultural " +
                       "products." +
            "<me> <f5> " +

            "<br> <lo> 11 soil erosion - <f4> the removal of soil by the action of water or wind, " +
                       "compounded by poor agricultural practices, deforestation, overgrazing, " +
                       "and desertification." +
            "<me> <f5> " +

            "<br> <lo> 11 ultraviolet (UV) radiation - <f4> a portion of the electromagnetic " +
                       "energy emitted by the sun and naturally filtered in the upper atmosphere " +
                       "by the ozone layer; UV radiation can be harmful to living organisms and " +
                       "has been linked to increasing rates of skin cancer in humans." +
            "<me> <f5> " +

            "<br> <lo> 11 water-born diseases - <f4> those in which the bacteria survive in, " +
                       "and is transmitted through, water; always a serious threat in areas " +
                       "with an untreated water supply."),
      new CountryEntry("Environment - international agreements",
                       "This entry separates country participation in international environmental "+
                       "agreements into two levels - party to and signed but not ratified. "+
                       "Agreements are listed in alphabetical order by the abbreviated form "+
                       "of the full name."),
      new CountryEntry("Ethnic groups",
                       "This entry provides an ordered listing of ethnic groups starting with "+
                       "the largest and normally includes the percent of total population."),
      new CountryEntry("Exchange rates",
                       "This entry provides the official value of a country's monetary unit at "+
                       "a given date or over a given period of time, as expressed in units of "+
                       "local currency per US dollar and as determined by international market "+
                       "forces or official fiat."),
      new CountryEntry("Executive branch",
                       "This entry includes several subfields. Chief of state includes the name "+
                       "and title of the titular leader of the country who represents the state "+
                       "at official and ceremonial functions but may not be involved with the "+
                       "day-to-day activities of the government. Head of government includes the "+
                       "name and title of the top administrative leader who is designated to "+
                       "manage the day-to-day activities of the government. For example, in the "+
                       "UK, the monarch is the chief of state, and the prime minister is the "+
                       "head of government. In the US, the president is both the chief of state "+
                       "and the head of government. Cabinet includes the official name for this "+
                       "body of high-ranking advisers and the method for selection of members. "+
                       "Elections includes the nature of election process or accession to power, "+
                       "date of the last election, and date of the next election. Election "+
                       "results includes the percent of vote for each candidate in the last "+
                       "election."),
      new CountryEntry("Exports",
                       "This entry provides the total US dollar amount of exports on an f.o.b. "+
                       "(free on board) basis."),
      new CountryEntry("Exports - commodities",
                       "This entry provides a rank ordering of exported products starting with "+
                       "the most important; it sometimes includes the percent of total dollar "+
                       "value."),
      new CountryEntry("Exports - partners",
                       "This entry provides a rank ordering of trading partners starting with "+
                       "the most important; it sometimes includes the percent of total dollar "+
                       "value."),
      new CountryEntry("Fiscal year",
                       "This entry identifies the beginning and ending months for a country's "+
                       "accounting period of 12 months, which often is the calendar year but "+
                       "which may begin in any month. All yearly references are for the "+
                       "calendar year (CY) unless indicated as a noncalendar fiscal year (FY)."),
      new CountryEntry("Flag description",
                       "This entry provides a written flag description produced from actual flags "+
                       "or the best information available at the time the entry was written. The "+
                       "flags of independent states are used by their dependencies unless there "+
                       "is an officially recognized local flag. Some disputed and other areas "+
                       "do not have flags."),
      new CountryEntry("GDP",
                       "This entry gives the gross domestic product (GDP) or value of all final "+
                       "goods and services produced within a nation in a given year. GDP dollar "+
                       "estimates in the Factbook are derived from purchasing power parity (PPP) "+
                       "calculations."),
      new CountryEntry("GDP - composition by sector",
                       "This entry gives the percentage contribution of agriculture, industry, "+
                       "and services to total GDP."),
      new CountryEntry("GDP - per capita",
                       "This entry shows GDP on a purchasing power parity basis divided by "+
                       "population as of 1 July for the same year."),
      new CountryEntry("GDP - real growth rate",
                       "This entry gives GDP growth on an annual basis adjusted for inflation and "+
                       "expressed as a percent."),
      new CountryEntry("Geographic coordinates",
                       "This entry includes rounded latitude and longitude figures for the "+
                       "purpose of finding the approximate geographic center of an entity and "+
                       "is based on the Gazetteer of Conventional Names, Third Edition, August "+
                       "1988, US Board on Geographic Names and on other sources."),
      new CountryEntry("Geography - note",
                       "This entry includes miscellaneous geographic information of significance "+
                       "not included elsewhere."),
      new CountryEntry("Government type",
                       "This entry gives the basic form of government. Definitions of the major "+
                       "governmental terms are as follows:" +
            "<me> <f5> " +

            "<br> <lo> 11 Anarchy - <f4> a condition of lawlessness or political disorder brought "+
                       "about by the absence of governmental authority." +
            "<me> <f5> " +

            "<br> <lo> 11 Commonwealth - <f4> a nation, state, or other political entity founded "+
                       "on law and united by a compact of the people for the common good." +
            "<me> <f5> " +

            "<br> <lo> 11 Communism - <f4> a system of government in which the state plans and "+
                       "controls the economy and a single - often authoritarian - party holds "+
                       "power; state controls are imposed with the elimination of private "+
                       "ownership of property or capital while claiming to make progress toward "+
                       "a higher social order in which all goods are equally shared by the people "+
                       "(i.e., a classless society)." +
            "<me> <f5> " +

            "<br> <lo> 11 Confederacy (Confederation) - <f4> a union by compact or treaty between "+
                       "states, provinces, or territories, that creates a central government with "+
                       "limited powers; the constituent entities retain supreme authority over "+
                       "all matters except those delegated to the central government." +
            "<me> <f5> " +

            "<br> <lo> 11 Constitutional - <f4> a government by or operating under an authoritative "+
                       "document (constitution) that sets forth the system of fundamental laws "+
                       "and principles that determines the nature, functions, and limits of "+
                       "that government." +
            "<me> <f5> " +

            "<br> <lo> 11 Constitutional Democracy - <f4> a form of government in which the sovereign "+
                       "power of the people is spelled out in a governing constitution." +
            "<me> <f5> " +

            "<br> <lo> 11 Constitutional Monarchy - <f4> a system of government in which a monarch "+
                       "is guided by a constitution whereby his/her rights, duties, and "+
                       "responsibilities are spelled out in written law or by custom." +
            "<me> <f5> " +

            "<br> <lo> 11 Democracy - <f4> a form of government in which the supreme power is retained "+
                       "by the people, but which is usually exercised indirectly through a system "+
                       "of representation and delegated authority periodically renewed." +
            "<me> <f5> " +

            "<br> <lo> 11 Democratic Republic - <f4> a state in which the supreme power rests in the "+
                       "body of citizens entitled to vote for officers and representatives "+
                       "responsible to them." +
            "<me> <f5> " +

            "<br> <lo> 11 Dictatorship - <f4> a form of government in which a ruler or small clique "+
                       "wield absolute power (not restricted by a constitution or laws)." +
            "<me> <f5> " +

            "<br> <lo> 11 Ecclesiastical - <f4> a government administrated by a church." +
            "<me> <f5> " +

            "<br> <lo> 11 Federal (Federative) - <f4> a form of government in which sovereign power "+
                       "is formally divided - usually by means of a constitution - between a "+
                       "central authority and a number of constituent regions (states, colonies, "+
                       "or provinces) so that each region retains some management of its "+
                       "internal affairs; differs from a confederacy in that the central "+
                       "government exerts influence directly upon both individuals as well "+
                       "as upon the regional units." +
            "<me> <f5> " +

            "<br> <lo> 11 Federal Republic - <f4> a state in which the powers of the central "+
                       "government are restricted and in which the component parts (states, "+
                       "colonies, or provinces) retain a degree of self-government; ultimate "+
                       "sovereign power rests with the voters who chose their governmental "+
                       "representatives." +
            "<me> <f5> " +

            "<br> <lo> 11 Maoism - <f4> the theory and practice of Marxism-Leninism developed in "+
                       "China by Mao Zedong (Mao Tse-tung), which states that a continuous "+
                       "revolution is necessary if the leaders of a communist state are to "+
                       "keep in touch with the people." +
            "<me> <f5> " +

            "<br> <lo> 11 Marxism - <f4> the political, economic, and social principles espoused "+
                       "by 19th century economist Karl Marx; he viewed the struggle of workers "+
                       "as a progression of historical forces that would proceed from a class "+
                       "struggle of the proletariat (workers) exploited by capitalists (business "+
                       "owners), to a socialist \"dictatorship of the proletariat,\" to, finally, "+
                       "a classless society - communism." +
            "<me> <f5> " +

            "<br> <lo> 11 Marxism-Leninism - <f4> an expanded form of communism developed by Lenin "+
                       "from doctrines of Karl Marx; Lenin saw imperialism as the final stage "+
                       "of capitalism and shifted the focus of workers' struggle from developed "+
                       "to underdeveloped countries." +
            "<me> <f5> " +

            "<br> <lo> 11 Monarchy - <f4> a government in which the supreme power is lodged in the "+
                       "hands of a monarch who reigns over a state or territory, usually for "+
                       "life and by hereditary right; the monarch may be either a sole absolute "+
                       "ruler or a sovereign - such as a king, queen, or prince - with "+
                       "constitutionally limited authority." +
            "<me> <f5> " +

            "<br> <lo> 11 Oligarchy - <f4> a government in which control is exercised by a small "+
                       "group of individuals whose authority generally is based on wealth or power." +
            "<me> <f5> " +

            "<br> <lo> 11 Parliamentary Democracy - <f4> a political system in which the legislature "+
                       "(parliament) selects the government - a prime minister, premier, or "+
                       "chancellor along with the cabinet ministers - according to party "+
                       "strength as expressed in elections; by this system, the government "+
                       "acquires a dual responsibility: to the people as well as to the "+
                       "parliament." +
            "<me> <f5> " +

            "<br> <lo> 11 Parliamentary Government (Cabinet-Parliamentary Government) - <f4> a "+
                       "government in which members of an executive branch (the cabinet and its "+
                       "leader - a prime minister, premier, or chancellor) are nominated to "+
                       "their positions by a legislature or parliament, and are directly "+
                       "responsible to it; this type of government can be dissolved at will "+
                       "by the parliament (legislature) by means of a no confidence vote or "+
                       "the leader of the cabinet may dissolve the parliament if it can no "+
                       "longer function." +
            "<me> <f5> " +

            "<br> <lo> 11 Parliamentary Monarchy - <f4> a state headed by a monarch who is not "+
                       "actively involved in policy formation or implementation (i.e., the "+
                       "exercise of sovereign powers by a monarch in a ceremonial capacity); "+
                       "true governmental leadership is carried out by a cabinet and its head "+
                       "- a prime minister, premier, or chancellor - who are drawn from a "+
                       "legislature (parliament)." +
            "<me> <f5> " +

            "<br> <lo> 11 Republic - <f4> a representative democracy in which the people's elected "+
                       "deputies (representatives), not the people themselves, vote on legislation." +
            "<me> <f5> " +

            "<br> <lo> 11 Socialism - <f4> a government in which the means of planning, producing, "+
                       "and distributing goods is controlled by a central government that "+
                       "theoretically seeks a more just and equitable distribution of property "+
                       "and labor; in actuality, most socialist governments have ended up being "+
                       "no more than dictatorships over workers by a ruling elite." +
            "<me> <f5> " +

            "<br> <lo> 11 Sultanate - <f4> similar to a monarchy, but a government in which the "+
                       "supreme power is in the hands of a sultan (the head of a Muslim state); "+
                       "the sultan may be an absolute ruler or a sovereign with constitutionally "+
                       "limited authority." +
            "<me> <f5> " +

            "<br> <lo> 11 Theocracy - <f4> a form of government in which a Deity is recognized as "+
                       "the supreme civil ruler, but the Deity's laws are interpreted by "+
                       "ecclesiastical authorities (bishops, mullahs, etc.); a government "+
                       "subject to religious authority." +
            "<me> <f5> " +

            "<br> <lo> 11 Totalitarian - <f4> a government that seeks to subordinate the individual "+
                       "to the state by controlling not only all political and economic matters, "+
                       "but also the attitudes, values, and beliefs of its population."),
      new CountryEntry("Government - note",
                       "This entry includes miscellaneous government information of significance "+
                       "not included elsewhere."),
      new CountryEntry("Heliports",
                       "This entry gives the total number of established helicopter takeoff and "+
                       "landing sites (which may or may not have fuel or other services)."),
      new CountryEntry("Highways",
                       "This entry states the total length of the highway system and the length "+
                       "of the paved and unpaved parts."),
      new CountryEntry("HIV/AIDS - adult prevalence rate",
                       "This entry gives an estimate of the percentage of adults (aged 15-49) "+
                       "living with HIV/AIDS. The adult prevalence rate is calculated by "+
                       "dividing the estimated number of adults living with HIV/AIDS at year"+
                       "end by the total adult population at yearend."),
      new CountryEntry("HIV/AIDS - deaths",
                       "This entry gives an estimate of the number of adults and children who "+
                       "died of AIDS during a given calendar year."),
      new CountryEntry("HIV/AIDS - people living with HIV/AIDS",
                       "This entry gives an estimate of all people (adults and children) alive "+
                       "at yearend with HIV infection, whether or not they have developed "+
                       "symptoms of AIDS."),
      new CountryEntry("Household income or consumption by percentage share",
                       "Data on household income or consumption come from household surveys, the "+
                       "results adjusted for household size. Nations use different standards "+
                       "and procedures in collecting and adjusting the data. Surveys based on "+
                       "income will normally show a more unequal distribution than surveys "+
                       "based on consumption. The quality of surveys is improving with time, "+
                       "yet caution is still necessary in making inter-country comparisons."),
      new CountryEntry("Illicit drugs",
                       "This entry gives information on the five categories of illicit drugs - "+
                       "narcotics, stimulants, depressants (sedatives), hallucinogens, and "+
                       "cannabis. These categories include many drugs legally produced and "+
                       "prescribed by doctors as well as those illegally produced and sold "+
                       "outside of medical channels."),
      new CountryEntry("Imports",
                       "This entry provides the total US dollar amount of imports on a c.i.f. "+
                       "(cost, insurance, and freight) or f.o.b. (free on board) basis."),
      new CountryEntry("Imports - commodities",
                       "This entry provides a rank ordering of imported products starting with "+
                       "the most important; it sometimes includes the percent of total dollar "+
                       "value."),
      new CountryEntry("Imports - partners",
                       "This entry provides a rank ordering of trading partners starting with "+
                       "the most important; it sometimes includes the percent of total dollar "+
                       "value."),
      new CountryEntry("Independence",
                       "For most countries, this entry gives the date that sovereignty was "+
                       "achieved and from which nation, empire, or trusteeship. For the other "+
                       "countries, the date given may not represent \"independence\" in the "+
                       "strict sense, but rather some significant nationhood event such as "+
                       "the traditional founding date or the date of unification, federation, "+
                       "confederation, establishment, fundamental change in the form of "+
                       "government, or state succession. Dependent areas include the notation "+
                       "\"none\" followed by the nature of their dependency status."),
      new CountryEntry("Industrial production growth rate",
                       "This entry gives the annual percentage increase in industrial production "+
                       "(includes manufacturing, mining, and construction)."),
      new CountryEntry("Industries",
                       "This entry provides a rank ordering of industries starting with the "+
                       "largest by value of annual output."),
      new CountryEntry("Infant mortality rate",
                       "This entry gives the number of deaths of infants under one year old in "+
                       "a given year per 1,000 live births in the same year; included is the "+
                       "total death rate, and deaths by sex, male and female. This rate is "+
                       "often used as an indicator of the level of health in a country."),
      new CountryEntry("Inflation rate (consumer prices)",
                       "This entry furnishes the annual percent change in consumer prices "+
                       "compared with the previous year's consumer prices."),
      new CountryEntry("Internet country code",
                       "This entry includes the two-letter codes maintained by the International "+
                       "Organization for Standardization (ISO) in the ISO 3166 Alpha-2 list "+
                       "and used by the Internet Assigned Numbers Authority (IANA) to "+
                       "establish country-coded top-level domains (ccTLDs)."),
      new CountryEntry("Internet hosts",
                       "This entry lists the number of Internet hosts available within a "+
                       "country. An Internet host is a computer connected directly to the "+
                       "Internet; normally an Internet Service Provider's (ISP) computer "+
                       "is a host. Internet users may use either a hard-wired terminal, at "+
                       "an institution with a mainframe computer connected directly to the "+
                       "Internet, or may connect remotely by way of a modem via telephone "+
                       "line, cable, or satellite to the Internet Service Provider's host "+
                       "computer. The number of hosts is one indicator of the extent of "+
                       "Internet connectivity."),
      new CountryEntry("Internet users",
                       "This entry gives the number of users within a country that access the "+
                       "Internet.  Statistics vary from country to country and may include "+
                       "users who access the Internet at least several times a week to those "+
                       "who access it only once within a period of several months."),
      new CountryEntry("International organization participation",
                       "This entry lists in alphabetical order by abbreviation those "+
                       "international organizations in which the subject country is a member "+
                       "or participates in some other way."),
      new CountryEntry("Investment (gross fixed)",
                       "This entry records total business spending on fixed assets, such as "+
                       "factories, machinery, equipment, dwellings, and inventories of raw "+
                       "materials, which provide the basis for future production. It is "+
                       "measured gross of depreciation of the assets, i.e., it includes "+
                       "investment that merely replaces worn-out or scrapped capital."),
      new CountryEntry("Irrigated land",
                       "This entry gives the number of square kilometers of land area that is "+
                       "artificially supplied with water."),
      new CountryEntry("Judicial branch",
                       "This entry contains the name(s) of the highest court(s) and a brief "+
                       "description of the selection process for members."),
      new CountryEntry("Labor force",
                       "This entry contains the total labor force figure."),
      new CountryEntry("Labor force - by occupation",
                       "This entry contains a rank ordering of component parts of the labor "+
                       "force by occupation."),
      new CountryEntry("Land boundaries",
                       "This entry contains the total length of all land boundaries and the "+
                       "individual lengths for each of the contiguous border countries."),
      new CountryEntry("Land use",
                       "This entry contains the percentage shares of total land area for three "+
                       "different types of land use: arable land - land cultivated for "+
                       "crops like wheat, maize, and rice that are replanted after each "+
                       "harvest; permanent crops - land cultivated for crops like citrus, "+
                       "coffee, and rubber that are not replanted after each harvest; "+
                       "includes land under flowering shrubs, fruit trees, nut trees, and "+
                       "vines, but excludes land under trees grown for wood or timber; "+
                       "other - any land not arable or under permanent crops; includes permanent "+
                       "meadows and pastures, forests and woodlands, built-on areas, roads, barren land, etc."),
      new CountryEntry("Languages",
                       "This entry provides a rank ordering of languages starting with the "+
                       "largest and sometimes includes the percent of total population "+
                       "speaking that language."),
      new CountryEntry("Legal system",
                       "This entry contains a brief description of the legal system's "+
                       "historical roots, role in government, and acceptance of "+
                       "International Court of Justice (ICJ) jurisdiction."),
      new CountryEntry("Legislative branch",
                       "This entry contains information on the structure (unicameral, "+
                       "bicameral, tricameral), formal name, number of seats, and term "+
                       "of office. Elections includes the nature of election process or "+
                       "accession to power, date of the last election, and date of the "+
                       "next election. Election results includes the percent of vote "+
                       "and/or number of seats held by each party in the last election."),
      new CountryEntry("Life expectancy at birth",
                       "This entry contains the average number of years to be lived by a group "+
                       "of people born in the same year, if mortality at each age remains "+
                       "constant in the future. The entry includes total population as well "+
                       "as the male and female components. Life expectancy at birth is also "+
                       "a measure of overall quality of life in a country and summarizes "+
                       "the mortality at all ages. It can also be thought of as indicating "+
                       "the potential return on investment in human capital and is necessary "+
                       "for the calculation of various actuarial measures."),
      new CountryEntry("Literacy",
                       "This entry includes a definition of literacy and Census Bureau "+
                       "percentages for the total population, males, and females. There "+
                       "are no universal definitions and standards of literacy. Unless "+
                       "otherwise specified, all rates are based on the most common "+
                       "definition - the ability to read and write at a specified age. "+
                       "Detailing the standards that individual countries use to assess "+
                       "the ability to read and write is beyond the scope of the Factbook. "+
                       "Information on literacy, while not a perfect measure of "+
                       "educational results, is probably the most easily available and "+
                       "valid for international comparisons. Low levels of literacy, "+
                       "and education in general, can impede the economic development "+
                       "of a country in the current rapidly changing, technology-driven world."),
      new CountryEntry("Location",
                       "This entry identifies the country's regional location, neighboring "+
                       "countries, and adjacent bodies of water."),
      new CountryEntry("Maritime claims",
                       "This entry includes the following claims, the definitions of which "+
                       "are excerpted from the United Nations Convention on the Law of the "+
                       "Sea (UNCLOS), which alone contains the full and definitive "+
                       "descriptions:" +
            "<me> <f5> " +
            "<br> <lo> 11 territorial sea - <f4> the sovereignty of a coastal state extends "+
                       "beyond its land territory and internal waters to an adjacent belt "+
                       "of sea, described as the territorial sea in the UNCLOS (Part II); "+
                       "this sovereignty extends to the air space over the territorial sea "+
                       "as well as its underlying seabed and subsoil; every state has the "+
                       "right to establish the breadth of its territorial sea up to a limit "+
                       "not exceeding 12 nautical miles; the normal baseline for measuring "+
                       "the breadth of the territorial sea is the low-water line along the "+
                       "coast as marked on large-scale charts officially recognized by the "+
                       "coastal state; the UNCLOS describes specific rules for archipelagic states" +
            "<me> <f5> " +
            "<br> <lo> 11 contiguous zone - <f4> according to the UNCLOS (Article 33), this is "+
                       "a zone contiguous to a coastal state's territorial sea, over which "+
                       "it may exercise the control necessary to:  prevent infringement "+
                       "of its customs, fiscal, immigration, or sanitary laws and regulations "+
                       "within its territory or territorial sea; punish infringement of the "+
                       "above laws and regulations committed within its territory or territorial "+
                       "sea; the contiguous zone may not extend beyond 24 nautical miles "+
                       "from the baselines from which the breadth of the territorial sea "+
                       "is measured (e.g., the US has claimed a 12-nautical mile contiguous "+
                       "zone in addition to its 12-nautical mile territorial sea)" +
            "<me> <f5> " +
            "<br> <lo> 11 exclusive economic zone (EEZ) - <f4> the UNCLOS (Part V) defines "+
                       "the EEZ as a zone beyond and adjacent to the territorial sea in "+
                       "which a coastal state has: sovereign rights for the purpose of "+
                       "exploring and exploiting, conserving and managing the natural "+
                       "resources, whether living or non-living, of the waters superjacent "+
                       "to the seabed and of the seabed and its subsoil, and with regard "+
                       "to other activities for the economic exploitation and exploration "+
                       "of the zone, such as the production of energy from the water, "+
                       "currents, and winds; jurisdiction with regard to the establishment "+
                       "and use of artificial islands, installations, and structures; "+
                       "marine scientific research; the protection and preservation of the "+
                       "marine environment; the outer limit of the exclusive economic zone "+
                       "shall not exceed 200 nautical miles from the baselines from which "+
                       "the breadth of the territorial sea is measured" +
            "<me> <f5> " +

            "<br> <lo> 11 continental shelf - <f4> the UNCLOS (Article 76) defines the continental "+
                       "shelf of a coastal state as comprising the seabed and subsoil of the "+
                       "submarine areas that extend beyond its territorial sea throughout "+
                       "the natural prolongation of its land territory to the outer edge of "+
                       "the continental margin, or to a distance of 200 nautical miles from "+
                       "the baselines from which the breadth of the territorial sea is "+
                       "measured where the outer edge of the continental margin does not "+
                       "extend up to that distance; the continental margin comprises the "+
                       "submerged prolongation of the landmass of the coastal state, and "+
                       "consists of the seabed and subsoil of the shelf, the slope and the "+
                       "rise; wherever the continental margin extends beyond 200 nautical "+
                       "miles from the baseline, coastal states may extend their claim to "+
                       "a distance not to exceed 350 nautical miles from the baseline or "+
                       "100 nautical miles from the 2500 meter isobath; it does not include "+
                       "the deep ocean floor with its oceanic ridges or the subsoil thereof" +
            "<me> <f5> " +

            "<br> <lo> 11 exclusive fishing zone - <f4> while this term is not used in the "+
                       "UNCLOS, some states (e.g. the United Kingdom) have chosen not to "+
                       "claim an EEZ, but rather to claim jurisdiction over the living "+
                       "resources off their coast; in such cases, the term exclusive "+
                       "fishing zone is often used; the breadth of this zone is normally "+
                       "the same as the EEZ or 200 nautical miles"),
      new CountryEntry("Median age",
                       "This entry is the age that divides a population into two numerically "+
                       "equal groups; that is, half the people are younger than this age "+
                       "and half are older. It is a single index that summarizes the age "+
                       "distribution of a population. Currently, the median age ranges "+
                       "from a low of about 15 in Uganda and Gaza Strip to 40 or more in "+
                       "several European countries and Japan. See the entry for \"Age "+
                       "structure\" for the importance of a young versus an older age "+
                       "structure and, by implication, a low versus a higher median age."),
      new CountryEntry("Merchant marine",
                       "Merchant marine may be defined as all ships engaged in the carriage "+
                       "of goods; or all commercial vessels (as opposed to all nonmilitary "+
                       "ships), which excludes tugs, fishing vessels, offshore oil rigs, etc.  "+
                       "This entry contains information in four fields - total, ships "+
                       "by type, foreign-owned, and registered in other countries." +
            "<me> <f5> " +
            "<br> <lo> 11 Total <f4> includes the number of ships (1,000 GRT or over), "+
                       "total DWT for those ships, and total GRT for those ships.  DWT "+
                       "or dead weight tonnage is the total weight of cargo, plus bunkers, "+
                       "stores, etc., that a ship can carry when immersed to the appropriate "+
                       "load line.  GRT or gross register tonnage is a figure obtained by "+
                       "measuring the entire sheltered volume of a ship available for cargo "+
                       "and passengers and converting it to tons on the basis of 100 cubic "+
                       "feet per ton; there is no stable relationship between GRT and DWT." +
            "<me> <f5> " +
            "<br> <lo> 11 Ships by type <f4> includes a listing of barge carriers, bulk "+
                       "cargo ships, cargo ships, chemical tankers, combination bulk "+
                       "carriers, combination ore/oil carriers, container ships, liquefied "+
                       "gas tankers, livestock carriers, multifunctional large-load carriers, "+
                       "petroleum tankers, passenger ships, passenger/cargo ships, railcar "+
                       "carriers, refrigerated cargo ships, roll-on/roll-off cargo ships, "+
                       "short-sea passenger ships, specialized tankers, and vehicle carriers." +
            "<me> <f5> " +
            "<br> <lo> 11 Foreign-owned <f4> are ships that fly the flag of one country but "+
                       "belong to owners in another." +
            "<me> <f5> " +
            "<br> <lo> 11 Registered in other countries <f4> are ships that belong to owners "+
                       "in one country but fly the flag of another."),
      new CountryEntry("Military branches",
                       "This entry lists the names of the ground, naval, air, marine, and "+
                       "other defense or security forces."),
      new CountryEntry("Military expenditures - dollar figure",
                       "This entry gives current military expenditures in US dollars; the "+
                       "figure is calculated by multiplying the estimated defense spending "+
                       "in percentage terms by the gross domestic product (GDP) calculated "+
                       "on an exchange rate basis, not purchasing power parity (PPP) terms.  "+
                       "Dollar figures for military expenditures should be treated with "+
                       "caution because of different price patterns and accounting methods "+
                       "among nations, as well as wide variations in the strength of their "+
                       "currencies."),
      new CountryEntry("Military expenditures - percent of GDP",
                       "This entry gives current military expenditures as an estimated "+
                       "percent of gross domestic product (GDP)."),
      new CountryEntry("Military manpower - availability",
                       "This entry gives the total numbers of males and females age 15-49 "+
                       "and assumes that every individual is fit to serve."),
      new CountryEntry("Military manpower - fit for military service",
                       "This entry gives the number of males and females age 15-49 fit for "+
                       "military service. This is a more refined measure of potential "+
                       "military manpower availability which tries to account for the "+
                       "health situation in the country and reduces the maximum potential "+
                       "number to a more realistic estimate of the actual number fit to serve."),
      new CountryEntry("Military manpower - military age and obligation",
                       "This entry gives the minimum age at which an individual may "+
                       "volunteer for military service or be subject to conscription."),
      new CountryEntry("Military manpower - reaching military age annually",
                       "This entry gives the number of draft-age males and females entering "+
                       "the military manpower pool in any given year and is a measure of "+
                       "the availability of draft-age young adults."),
      new CountryEntry("Military - note",
                       "This entry includes miscellaneous military information of significance "+
                       "not included elsewhere."),
      new CountryEntry("National holiday",
                       "This entry gives the primary national day of celebration - usually "+
                       "independence day."),
      new CountryEntry("Nationality",
                       "This entry provides the identifying terms for citizens - noun and adjective."),
      new CountryEntry("Natural gas - production",
                       "This entry is the total natural gas produced in cubic meters (cu "+
                       "m). The discrepancy between the amount of natural gas produced "+
                       "and/or imported and the amount consumed and/or exported is due "+
                       "to the omission of stock changes and other complicating factors."),
      new CountryEntry("Natural gas - consumption",
                       "This entry is the total natural gas consumed in cubic meters (cu "+
                       "m). The discrepancy between the amount of natural gas produced "+
                       "and/or imported and the amount consumed and/or exported is due "+
                       "to the omission of stock changes and other complicating factors."),
      new CountryEntry("Natural gas - exports",
                       "This entry is the total natural gas exported in cubic meters (cu m)."),
      new CountryEntry("Natural gas - imports",
                       "This entry is the total natural gas imported in cubic meters (cu m)."),
      new CountryEntry("Natural gas - proved reserves",
                       "This entry is the stock of proved reserves of natural gas in cubic "+
                       "meters (cu m).   Proved reserves are those quantities of natural "+
                       "gas, which, by analysis of geological and engineering data, can be "+
                       "estimated with a high degree of confidence to be commercially "+
                       "recoverable from a given date forward, from known reservoirs and "+
                       "under current economic conditions."),
      new CountryEntry("Natural hazards",
                       "This entry lists potential natural disasters."),
      new CountryEntry("Natural resources",
                       "This entry lists a country's mineral, petroleum, hydropower, "+
                       "and other resources of commercial importance."),
      new CountryEntry("Net migration rate",
                       "This entry includes the figure for the difference between the number "+
                       "of persons entering and leaving a country during the year per 1,000 "+
                       "persons (based on midyear population). An excess of persons entering "+
                       "the country is referred to as net immigration (e.g., 3.56 "+
                       "migrants/1,000 population); an excess of persons leaving the country "+
                       "as net emigration (e.g., -9.26 migrants/1,000 population). The "+
                       "net migration rate indicates the contribution of migration to "+
                       "the overall level of population change. High levels of migration "+
                       "can cause problems such as increasing unemployment and "+
                       "potential ethnic strife (if people are coming in) or a reduction "+
                       "in the labor force, perhaps in certain key sectors (if people are "+
                       "leaving)."),
      new CountryEntry("Oil - production",
                       "This entry is the total oil produced in barrels per day (bbl/day). "+
                       " The discrepancy between the amount of oil produced and/or "+
                       "imported and the amount consumed and/or exported is due to the "+
                       "omission of stock changes, refinery gains, and other complicating "+
                       "factors."),
      new CountryEntry("Oil - consumption",
                       "This entry is the total oil consumed in barrels per day (bbl/day). "+
                       " The discrepancy between the amount of oil produced and/or "+
                       "imported and the amount consumed and/or exported is due to the "+
                       "omission of stock changes, refinery gains, and other complicating "+
                       "factors."),
      new CountryEntry("Oil - exports",
                       "This entry is the total oil exported in barrels per day (bbl/day), "+
                       "including both crude oil and oil products."),
      new CountryEntry("Oil - imports",
                       "This entry is the total oil imported in barrels per day (bbl/day), "+
                       "including both crude oil and oil products."),
      new CountryEntry("Oil - proved reserves",
                       "This entry is the stock of proved reserves of crude oil in barrels "+
                       "(bbl).  Proved reserves are those quantities of petroleum which, "+
                       "by analysis of geological and engineering data, can be estimated "+
                       "with a high degree of confidence to be commercially recoverable "+
                       "from a given date forward, from known reservoirs and under current "+
                       "economic conditions."),
      new CountryEntry("People - note",
                       "This entry includes miscellaneous demographic information of "+
                       "significance not included elsewhere."),
      new CountryEntry("Pipelines",
                       "This entry gives the lengths and types of pipelines for "+
                       "transporting products like natural gas, crude oil, or "+
                       "petroleum products."),
      new CountryEntry("Political parties and leaders",
                       "This entry includes a listing of significant political organizations "+
                       "and their leaders."),
      new CountryEntry("Political pressure groups and leaders",
                       "This entry includes a listing of organizations with leaders involved "+
                       "in politics, but not standing for legislative election."),
      new CountryEntry("Population",
                       "This entry gives an estimate from the US Bureau of the Census based "+
                       "on statistics from population censuses, vital statistics registration "+
                       "systems, or sample surveys pertaining to the recent past and on "+
                       "assumptions about future trends. The total population presents one "+
                       "overall measure of the potential impact of the country on the world "+
                       "and within its region. Note:  starting with the 1993 Factbook, "+
                       "demographic estimates for some countries (mostly African) have "+
                       "explicitly taken into account the effects of the growing impact of "+
                       "the HIV/AIDS epidemic.  These countries are currently: The Bahamas, "+
                       "Benin, Botswana, Brazil, Burkina Faso, Burma, Burundi, Cambodia, "+
                       "Cameroon, Central African Republic, Democratic Republic of the "+
                       "Congo, Republic of the Congo, Cote d'Ivoire, Ethiopia, Gabon, "+
                       "Ghana, Guyana, Haiti, Honduras, Kenya, Lesotho, Malawi, Mozambique, "+
                       "Namibia, Nigeria, Rwanda, South Africa, Swaziland, Tanzania, Thailand, "+
                       "Togo, Uganda, Zambia, and Zimbabwe."),
      new CountryEntry("Population below poverty line",
                       "National estimates of the percentage of the population falling below "+
                       "the poverty line are based on surveys of sub-groups, with the results "+
                       "weighted by the number of people in each group. Definitions of "+
                       "poverty vary considerably among nations. For example, rich nations "+
                       "generally employ more generous standards of poverty than poor nations."),
      new CountryEntry("Population growth rate",
                       "The average annual percent change in the population, resulting from "+
                       "a surplus (or deficit) of births over deaths and the balance of "+
                       "migrants entering and leaving a country. The rate may be positive "+
                       "or negative. The growth rate is a factor in determining how great "+
                       "a burden would be imposed on a country by the changing needs of its "+
                       "people for infrastructure (e.g., schools, hospitals, housing, roads), "+
                       "resources (e.g., food, water, electricity), and jobs. Rapid "+
                       "population growth can be seen as threatening by neighboring countries."),
      new CountryEntry("Ports and harbors",
                       "This entry lists the major ports and harbors selected on the basis "+
                       "of overall importance to each country.  This is determined by "+
                       "evaluating a number of factors (e.g., dollar value of goods handled, "+
                       "gross tonnage, facilities, military significance)."),
      new CountryEntry("Public debt",
                       "This entry records the cumulative total of all government borrowings "+
                       "less repayments that are denominated in a country's home currency. "+
                       "Public debt should not be confused with external debt, which reflects "+
                       "the foreign currency liablities of both the private and public "+
                       "sector and must be financed out of foreign exchange earnings."),
      new CountryEntry("Radio broadcast stations",
                       "This entry includes the total number of AM, FM, and shortwave "+
                       "broadcast stations."),
      new CountryEntry("Railways",
                       "This entry states the total route length of the railway network and "+
                       "of its component parts by gauge: broad, standard, narrow, and dual. "+
                       "Other gauges are listed under note."),
      new CountryEntry("Refugees and internally displaced persons",
                       "This entry includes those persons residing in a country as refugees "+
                       "or internally displaced persons (IDPs). The definition of a refugee "+
                       "according to a United Nations Convention is \"a person who is outside "+
                       "his/her country of nationality or habitual residence; has a well"+
                       "-founded fear of persecution because of his/her race, religion, "+
                       "nationality, membership in a particular social group or political "+
                       "opinion; and is unable or unwilling to avail himself/herself of "+
                       "the protection of that country, or to return there, for fear of "+
                       "persecution.\" The UN established the Office of the UN High "+
                       "Commissioner for Refugees (UNHCR) in 1950 to handle refugee matters "+
                       "worldwide. The UN Relief and Works Agency for Palestine Refugees "+
                       "in the Near East (UNRWA) has a different, operational definition "+
                       "for a Palestinian refugee: \"a person whose normal place of residence "+
                       "was Palestine during the period 1 June 1946 to 15 May 1948 and "+
                       "who lost both home and means of livelihood as a result of the 1948 "+
                       "conflict.\" However, UNHCR also assists some 400,000 Palestinian "+
                       "refugees not covered under the UNRWA definition. The term "+
                       "\"internally displaced person\" is not specifically covered in the "+
                       "UN Convention; it is used to describe people who have fled their "+
                       "homes for reasons similar to refugees, but who remain within "+
                       "their own national territory and are subject to the laws of that "+
                       "state. The United Nations High Commissioner for Refugees (UNHCR) "+
                       "estimated that in December 2003 there was a global population of "+
                       "9.7 million refugees and as many as 25 million IDPs."),
      new CountryEntry("Religions",
                       "This entry is an ordered listing of religions by adherents starting "+
                       "with the largest group and sometimes includes the percent of total "+
                       "population."),
      new CountryEntry("Reserves of foreign exchange & gold",
                       "This entry gives the dollar value for the stock of all financial "+
                       "assets that are available to the central monetary authority for "+
                       "use in meeting a country's balance of payments needs as of the "+
                       "end-date of the period specified. This category includes not only "+
                       "foreign currency and gold, but also a country's holdings of Special "+
                       "Drawing Rights in the International Monetary Fund, and its reserve "+
                       "position in the Fund."),
      new CountryEntry("Sex ratio",
                       "This entry includes the number of males for each female in five age "+
                       "groups - at birth, under 15 years, 15-64 years, 65 years and over, "+
                       "and for the total population. Sex ratio at birth has recently "+
                       "emerged as an indicator of certain kinds of sex discrimination in "+
                       "some countries. For instance, high sex ratios at birth in some "+
                       "Asian countries are now attributed to sex-selective abortion and "+
                       "infanticide due to a strong preference for sons. This will affect "+
                       "future marriage patterns and fertility patterns. Eventually it "+
                       "could cause unrest among young adult males who are unable to find partners."),
      new CountryEntry("Suffrage",
                       "This entry gives the age at enfranchisement and whether the right "+
                       "to vote is universal or restricted."),
      new CountryEntry("Telephone system",
                       "This entry includes a brief general assessment of the system with "+
                       "details on the domestic and international components. The "+
                       "following terms and abbreviations are used throughout the entry:" +
            "<me> <f5> " +

            "<br> <lo> 11 Africa ONE - <f4> a fiber-optic submarine cable link encircling the "+
                       "continent of Africa." +
            "<me> <f5> " +

            "<br> <lo> 11 Arabsat - <f4> Arab Satellite Communications Organization (Riyadh, "+
                       "Saudi Arabia)." +
            "<me> <f5> " +

            "<br> <lo> 11 Autodin - <f4> Automatic Digital Network (US Department of Defense)." +
            "<me> <f5> " +

            "<br> <lo> 11 CB - <f4> citizen's band mobile radio communications." +
            "<me> <f5> " +

            "<br> <lo> 11 cellular telephone system - <f4> the telephones in this system are radio "+
                       "transceivers, with each instrument having its own private radio "+
                       "frequency and sufficient radiated power to reach the booster station "+
                       "in its area (cell), from which the telephone signal is fed to a "+
                       "telephone exchange." +
            "<me> <f5> " +

            "<br> <lo> 11 Central American Microwave System - <f4> a trunk microwave radio "+
                       "relay system that links the countries of Central America and Mexico "+
                       "with each other." +
            "<me> <f5> " +

            "<br> <lo> 11 coaxial cable - <f4> a multichannel communication cable consisting "+
                       "of a central conducting wire, surrounded by and insulated from a "+
                       "cylindrical conducting shell; a large number of telephone channels "+
                       "can be made available within the insulated space by the use of "+
                       "a large number of carrier frequencies." +
            "<me> <f5> " +

            "<br> <lo> 11 Comsat - <f4> Communications Satellite Corporation (US)." +
            "<me> <f5> " +

            "<br> <lo> 11 DSN - <f4> Defense Switched Network (formerly Automatic Voice Network "+
                       "or Autovon); basic general-purpose, switched voice network of "+
                       "the Defense Communications System (US Department of Defense)." +
            "<me> <f5> " +

            "<br> <lo> 11 Eutelsat - <f4> European Telecommunications Satellite Organization "+
                       "(Paris)." +
            "<me> <f5> " +

            "<br> <lo> 11 fiber-optic cable - <f4> a multichannel communications cable using "+
                       "a thread of optical glass fibers as a transmission medium in which "+
                       "the signal (voice, video, etc.) is in the form of a coded pulse "+
                       "of light." +
            "<me> <f5> " +

            "<br> <lo> 11 GSM - <f4> a global system for mobile (cellular) communications devised "+
                       "by the Groupe Special Mobile of the pan-European standardization "+
                       "organization, Conference Europeanne des Posts et Telecommunications "+
                       "(CEPT) in 1982." +
            "<me> <f5> " +

            "<br> <lo> 11 HF - <f4> high frequency; any radio frequency in the 3,000- to 30,000"+
                       "-kHz range." +
            "<me> <f5> " +

            "<br> <lo> 11 Inmarsat - <f4> International Maritime Satellite Organization (London); "+
                       "provider of global mobile satellite communications for commercial, "+
                       "distress, and safety applications at sea, in the air, and on land." +
            "<me> <f5> " +

            "<br> <lo> 11 Intelsat - <f4> International Telecommunications Satellite Organization "+
                       "(Washington, DC)." +
            "<me> <f5> " +

            "<br> <lo> 11 Intersputnik - <f4> International Organization of Space Communications "+
                       "(Moscow); first established in the former Soviet Union and the East "+
                       "European countries, it is now marketing its services worldwide with "+
                       "earth stations in North America, Africa, and East Asia." +
            "<me> <f5> " +

            "<br> <lo> 11 landline - <f4> communication wire or cable of any sort that is installed "+
                       "on poles or buried in the ground." +
            "<me> <f5> " +

            "<br> <lo> 11 Marecs - <f4> Maritime European Communications Satellite used in the "+
                       "Inmarsat system on lease from the European Space Agency." +
            "<me> <f5> " +

            "<br> <lo> 11 Marisat - <f4> satellites of the Comsat Corporation that participate "+
                       "in the Inmarsat system." +
            "<me> <f5> " +

            "<br> <lo> 11 Medarabtel - <f4> the Middle East Telecommunications Project of the "+
                       "International Telecommunications Union (ITU) providing a modern "+
                       "telecommunications network, primarily by microwave radio relay, "+
                       "linking Algeria, Djibouti, Egypt, Jordan, Libya, Morocco, Saudi "+
                       "Arabia, Somalia, Sudan, Syria, Tunisia, and Yemen; it was initially "+
                       "started in Morocco in 1970 by the Arab Telecommunications Union "+
                       "(ATU) and was known at that time as the Middle East Mediterranean "+
                       "Telecommunications Network." +
            "<me> <f5> " +

            "<br> <lo> 11 microwave radio relay - <f4> transmission of long distance telephone calls "+
                       "and television programs by highly directional radio microwaves that "+
                       "are received and sent on from one booster station to another on "+
                       "an optical path." +
            "<me> <f5> " +

            "<br> <lo> 11 NMT - <f4> Nordic Mobile Telephone; an analog cellular telephone system "+
                       "that was developed jointly by the national telecommunications authorities "+
                       "of the Nordic countries (Denmark, Finland, Iceland, Norway, and Sweden)." +
            "<me> <f5> " +

            "<br> <lo> 11 Orbita - <f4> a Russian television service; also the trade name of "+
                       "a packet-switched digital telephone network." +
            "<me> <f5> " +

            "<br> <lo> 11 radiotelephone communications - <f4> the two-way transmission and "+
                       "reception of sounds by broadcast radio on authorized frequencies "+
                       "using telephone handsets." +
            "<me> <f5> " +

            "<br> <lo> 11 PanAmSat - <f4> PanAmSat Corporation (Greenwich, CT)." +
            "<me> <f5> " +

            "<br> <lo> 11 SAFE - <f4> South African Far East Cable" +
            "<me> <f5> " +

            "<br> <lo> 11 satellite communication system - <f4> a communication system consisting "+
                       "of two or more earth stations and at least one satellite that "+
                       "provide long distance transmission of voice, data, and television; "+
                       "the system usually serves as a trunk connection between telephone "+
                       "exchanges; if the earth stations are in the same country, it is "+
                       "a domestic system." +
            "<me> <f5> " +

            "<br> <lo> 11 satellite earth station - <f4> a communications facility with a "+
                       "microwave radio transmitting and receiving antenna and required "+
                       "receiving and transmitting equipment for communicating with satellites." +
            "<me> <f5> " +

            "<br> <lo> 11 satellite link - <f4> a radio connection between a satellite and an "+
                       "earth station permitting communication between them, either one-way "+
                       "(down link from satellite to earth station - television receive-only "+
                       "transmission) or two-way (telephone channels)." +
            "<me> <f5> " +

            "<br> <lo> 11 SHF - <f4> super high frequency; any radio frequency in the 3,000- to "+
                       "30,000-MHz range." +
            "<me> <f5> " +

            "<br> <lo> 11 shortwave - <f4> radio frequencies (from 1.605 to 30 MHz) that fall "+
                       "above the commercial broadcast band and are used for communication "+
                       "over long distances." +
            "<me> <f5> " +

            "<br> <lo> 11 Solidaridad - <f4> geosynchronous satellites in Mexico's system "+
                       "of international telecommunications in the Western Hemisphere." +
            "<me> <f5> " +

            "<br> <lo> 11 Statsionar - <f4> Russia's geostationary system for satellite "+
                       "telecommunications." +
            "<me> <f5> " +

            "<br> <lo> 11 submarine cable - <f4> a cable designed for service under water." +
            "<me> <f5> " +
            "<br> <lo> 11 TAT - <f4> Trans-Atlantic Telephone; any of a number of high-capacity "+
                       "submarine coaxial telephone cables linking Europe with North America."+
                       "      telefax - facsimile service between subscriber stations via "+
                       "the public switched telephone network or the international Datel network." +
            "<me> <f5> " +

            "<br> <lo> 11 telegraph - <f4> a telecommunications system designed for unmodulated "+
                       "electric impulse transmission." +
            "<me> <f5> " +

            "<br> <lo> 11 telex - <f4> a communication service involving teletypewriters connected "+
                       "by wire through automatic exchanges." +
            "<me> <f5> " +

            "<br> <lo> 11 tropospheric scatter - <f4> a form of microwave radio transmission in "+
                       "which the troposphere is used to scatter and reflect a fraction of "+
                       "the incident radio waves back to earth; powerful, highly directional "+
                       "antennas are used to transmit and receive the microwave signals; "+
                       "reliable over-the-horizon communications are realized for distances "+
                       "up to 600 miles in a single hop; additional hops can extend the "+
                       "range of this system for very long distances." +
            "<me> <f5> " +

            "<br> <lo> 11 trunk network - <f4> a network of switching centers, connected by "+
                       "multichannel trunk lines." +
            "<me> <f5> " +

            "<br> <lo> 11 UHF - <f4> ultra high frequency; any radio frequency in the 300- to "+
                       "3,000-MHz range." +
            "<me> <f5> " +

            "<br> <lo> 11 VHF - <f4> very high frequency; any radio frequency in the 30- to "+
                       "300-MHz range."),
      new CountryEntry("Telephones - main lines in use",
                       "This entry gives the total number of main telephone lines in use."),
      new CountryEntry("Telephones - mobile cellular",
                       "This entry gives the total number of mobile cellular telephones in use."),
      new CountryEntry("Television broadcast stations",
                       "This entry gives the total number of separate broadcast stations plus "+
                       "any repeater stations."),
      new CountryEntry("Terrain",
                       "This entry contains a brief description of the topography."),
      new CountryEntry("Total fertility rate",
                       "This entry gives a figure for the average number of children that "+
                       "would be born per woman if all women lived to the end of their "+
                       "childbearing years and bore children according to a given fertility "+
                       "rate at each age. The total fertility rate is a more direct measure "+
                       "of the level of fertility than the crude birth rate, since it "+
                       "refers to births per woman. This indicator shows the potential "+
                       "for population growth in the country. High rates will also place "+
                       "some limits on the labor force participation rates for women. "+
                       "Large numbers of children born to women indicate large family sizes "+
                       "that might limit the ability of the families to feed and educate "+
                       "their children."),
      new CountryEntry("Transportation - note",
                       "This entry includes miscellaneous transportation information of "+
                       "significance not included elsewhere."),
      new CountryEntry("Unemployment rate",
                       "This entry contains the percent of the labor force that is "+
                       "without jobs. Substantial underemployment might be noted."),
      new CountryEntry("Waterways",
                       "This entry gives the total length of navigable rivers, canals, and "+
                       "other inland bodies of water.")
  };

  static {
    // Runs once, after the field initializer above has filled every element, so the sort works on
    // the complete set. It sorts the shared array in place rather than building a copy, so every
    // reader of topics sees the order this call leaves.
    ArrayUtils.sort(topics);
  }
}
