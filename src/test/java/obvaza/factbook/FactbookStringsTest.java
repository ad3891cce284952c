/*
 * Checks FactbookStrings.lookupLabel on two-character codes. For each of four code tables it
 * asserts a label at the table's last code and null at the next character. It also asserts null
 * for an unknown first character and for a key longer than two characters.
 */
package obvaza.factbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FactbookStringsTest
{
   @Test
   public void lookupLabelDecodesEachTableUpToItsLastEntry()
   {
      assertEquals("Geographic coordinates", FactbookStrings.lookupLabel("^#"));
      assertEquals("Labor force", FactbookStrings.lookupLabel("^a"));
      assertNull(FactbookStrings.lookupLabel("^b"));
      assertEquals("Transportation - note", FactbookStrings.lookupLabel("_i"));
      assertNull(FactbookStrings.lookupLabel("_j"));
      assertEquals("extended fishing zone", FactbookStrings.lookupLabel("`k"));
      assertNull(FactbookStrings.lookupLabel("`l"));
      assertEquals("Introduction", FactbookStrings.lookupLabel("]!"));
      assertEquals("Transnational Issues", FactbookStrings.lookupLabel("])"));
      assertNull(FactbookStrings.lookupLabel("]*"));
      // A space sorts before '!', so this key lies below the table's first code and must also give
      // null.
      assertNull(FactbookStrings.lookupLabel("] "));
      assertNull(FactbookStrings.lookupLabel("x!"));
      assertNull(FactbookStrings.lookupLabel("^#x"));
   }
}
