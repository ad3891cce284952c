/*
 * Checks WordIndex's name lookups: fuzzy search ranked by edit distance, the edit distance itself,
 * and lookupNext, which keeps its place between calls.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WordIndexTest
{
   @Test
   public void fuzzySearchListsTheClosestNamesByDistanceWithinHalfTheQuery()
   {
      // For the five letters of Kenia the limit is 5 / 2 = 2 errors, and Kenya needs one
      // substitution, so it comes first with distance 1.
      Pair[] found = WordIndex.fuzzySearch("Kenia");
      assertEquals("Kenya", found[0].name);
      assertEquals(1, found[0].distance);
      for (int i = 0; i < found.length; i++)
      {
         assertTrue(found[i].distance <= 2);
         if (i > 0)
            assertTrue(found[i - 1].distance <= found[i].distance);
      }
      // names are compared up to their first comma
      assertEquals("Bahamas, The", WordIndex.fuzzySearch("bahamas")[0].name);
      assertEquals(0, WordIndex.fuzzySearch("bahamas")[0].distance);
      // a single letter allows no error
      assertEquals(0, WordIndex.fuzzySearch("q").length);
   }

   @Test
   public void editDistanceCountsInsertionsDeletionsAndSubstitutions()
   {
      // The last two arguments are the string lengths; flaw to lawn is one deletion plus one
      // insertion, and the empty string needs three insertions.
      assertEquals(1, WordIndex.editDistance("cat", "cut", 3, 3));
      assertEquals(2, WordIndex.editDistance("flaw", "lawn", 4, 4));
      assertEquals(3, WordIndex.editDistance("", "abc", 0, 3));
   }

   @Test
   public void lookupNextStartsAtThePrefixAndStepsOnToTheEnd()
   {
      assertEquals("Kenya", WordIndex.lookupNext("Ke"));
      // The same letters in any case step on from Kenya to the next name, and a call past Zimbabwe
      // gives null.
      assertEquals("Kingman Reef", WordIndex.lookupNext("ke"));
      assertEquals("Zimbabwe", WordIndex.lookupNext("zz"));
      assertNull(WordIndex.lookupNext("zz"));
      assertEquals("Afghanistan", WordIndex.lookupNext(""));
      assertNull(WordIndex.lookupNext(null));
   }
}
