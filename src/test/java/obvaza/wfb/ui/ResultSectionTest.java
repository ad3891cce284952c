/*
 * Adds nine children of mixed kinds to a section and checks that cleanupTree keeps only three, in
 * their order. These are the non-empty StringBuffer, the section named Area and the String "text".
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResultSectionTest
{
   private static ResultSection section(String name)
   {
      ResultSection section = new ResultSection();
      section.setName(name);
      return section;
   }

   @Test
   public void cleanupDropsEmptyTextEmptyUnnamedSectionsAndOtherObjects()
   {
      ResultSection root = section("root");
      root.addChild(new StringBuffer());
      root.addChild("");
      root.addChild(new StringBuffer("words "));
      root.addChild(section("Area"));
      root.addChild(section(null));
      root.addChild(section("a"));
      ResultSection emptied = section(null);
      emptied.addChild(new StringBuffer());
      // A nameless section holding only empty text is removed as well.
      root.addChild(emptied);
      // An Integer is neither text nor a section, and is dropped.
      root.addChild(new Integer(5));
      root.addChild("text");

      root.cleanupTree();

      assertEquals(3, root.count);
      assertEquals("words ", root.getChild(0).toString());
      assertEquals("Area", root.getChild(1).toString());
      // The third child is still a String, since a StringBuffer would not equal "text".
      assertEquals("text", root.getChild(2));
   }
}
