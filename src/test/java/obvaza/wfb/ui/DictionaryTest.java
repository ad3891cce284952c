/*
 * Unit tests of Dictionary without the UI. They cover findEntries over the country table and
 * parseEntries on a small marker stream. They also cover the hashing of StringArrayKey and
 * SearchResult, and the exception for an absent database. firstNames joins the first column of
 * each row found, each followed by ';', so an empty string means no match.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashSet;

import org.junit.Test;

public class DictionaryTest
{
   private final Dictionary dictionary = new Dictionary();

   private String firstNames(String key)
   {
      String[][] rows = dictionary.findEntries(key);
      StringBuffer names = new StringBuffer();
      for (int i = 0; i < rows.length; i++)
         names.append(rows[i][0]).append(';');
      return names.toString();
   }

   @Test
   public void findEntriesMatchesAnyColumnOrTheNameBeforeItsComma()
   {
      // Keys match whatever their case, and may come from any code column, such as the internet
      // code or the three-letter code.
      assertEquals("Kenya;", firstNames("KENYA"));
      assertEquals("Kenya;", firstNames(".ke"));
      assertEquals("Zambia;", firstNames("ZMB"));
      // Both lists with several matches come back here in name order.
      assertEquals("American Samoa;Australia;", firstNames("as"));
      assertEquals("Congo, Democratic Republic of the;Congo, Republic of the;", firstNames("congo"));
      // The part of a name before its comma is a key, so "bahamas" finds "Bahamas, The". The part
      // after the comma is not, so "the" finds nothing.
      assertEquals("Bahamas, The;", firstNames("bahamas"));
      assertEquals("", firstNames("the"));
   }

   @Test
   public void parseEntriesBuildsSectionsFromTheMarkersAndKeepsOtherTokensAsWords() throws Exception
   {
      // parseEntries is private, so it is reached by reflection.
      Method parse = Dictionary.class.getDeclaredMethod("parseEntries", InputStream.class);
      parse.setAccessible(true);
      String entry = "^F lost ]$ ^F `5 Kenya ]z word\n]& _@ .ke\n]' ";
      ResultSection root = (ResultSection) parse.invoke(dictionary, new ByteArrayInputStream(entry.getBytes()));

      assertEquals(3, root.count);
      ResultSection government = (ResultSection) root.getChild(0);
      ResultSection countryName = (ResultSection) government.getChild(0);
      ResultSection shortForm = (ResultSection) countryName.getChild(0);
      assertEquals("Government/Country name/conventional short form",
            government.name + "/" + countryName.name + "/" + shortForm.name);
      assertEquals(1, shortForm.count);
      // Tokens that are not section markers stay as words of the current section, each followed by
      // one space; this includes the unrecognised ]z and the word after the newline.
      assertEquals("Kenya ]z word ", shortForm.getChild(0).toString());

      ResultSection code = (ResultSection) ((ResultSection) root.getChild(1)).getChild(0);
      assertEquals("Internet country code", code.name);
      assertEquals(".ke ", code.getChild(0).toString());
      // The last top-level section has no words after it, and its toString gives just its name.
      assertEquals("Transportation", root.getChild(2).toString());
   }

   @Test
   public void equalKeysAndEqualResultsHashAlike()
   {
      // Equal StringArrayKeys collapse to one element, and so do two SearchResults with the same
      // word. Two elements therefore need equals and hashCode to agree for both types.
      HashSet set = new HashSet();
      set.add(new StringArrayKey(new String[] {"Kenya", "KE"}));
      set.add(new StringArrayKey(new String[] {"Kenya", "KE"}));
      SearchResult first = new SearchResult(), second = new SearchResult();
      first.setWord("congo");
      second.setWord("congo");
      set.add(first);
      set.add(second);
      assertEquals(2, set.size());
   }

   @Test(expected = obvaza.factbook.LookupException.class)
   public void aMissingDatabaseIsALookupException() throws Exception
   {
      // An unknown name must throw LookupException.
      Dictionary.openDatabaseStream("no-such-entry");
   }
}
