/*
 * Drives the registration screen through its error messages. The program starts once, with the
 * licence accepted and no registration. The Register menu item opens LoginPanel. Each attempt
 * fills the two text fields, presses key 1, reads the message page and dismisses it with key 1.
 * Every attempt reuses that one screen, so the form must be showing again after each message.
 */
package obvaza.wfb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import obvaza.wfb.s80.WFB;

public class RegistrationTest
{
   /**
    * The LoginPanel opened in openTheRegistrationScreen; every attempt fills its fields.
    */
   private static LoginPanel screen;

   @BeforeClass
   public static void openTheRegistrationScreen() throws Exception
   {
      Program.start(true);
      assertTrue(WFB.registerItem.isEnabled());
      Program.choose(WFB.registerItem);
      screen = (LoginPanel) Program.host().getContent();
   }

   /** Fills the fields, presses Register and returns the message shown; key 1 then reopens the form. */
   private static String register(String userId, String code) throws Exception
   {
      // A Register label on key 1 confirms that the form, not a message page, is showing before
      // the fields are filled.
      assertEquals("Register", Program.softKey(1));
      ((TextField) Program.child(screen, TextField.class, 0)).setText(userId);
      ((TextField) Program.child(screen, TextField.class, 1)).setText(code);
      Program.press(1);
      String message = Program.page();
      assertEquals("OK", Program.softKey(1));
      Program.press(1);
      return message;
   }

   @Test
   public void eachFieldProblemHasItsMessageAndAWrongCodeFails() throws Exception
   {
      assertTrue(Program.page().contains("Haven't got your User Id and Registration Code yet?"));
      assertEquals("Back", Program.softKey(4));

      // Each user id below is refused before the code field is checked. They are: no @, two @, a
      // leading dot, two dots in a row, a dot right after @, a domain with no dot, and no dot at
      // all.
      assertTrue(register("", "").startsWith("The User Id field is empty"));
      assertTrue(register("bad", "").startsWith("Invalid User Id"));
      assertTrue(register("a@b@c.com", "").startsWith("Invalid User Id"));
      assertTrue(register(".a@b.com", "").startsWith("Invalid User Id"));
      assertTrue(register("a@b..com", "").startsWith("Invalid User Id"));
      assertTrue(register("a@.bcd", "").startsWith("Invalid User Id"));
      assertTrue(register("ab@cde", "").startsWith("Invalid User Id"));
      assertTrue(register("a@b", "").startsWith("Invalid User Id"));
      assertTrue(register("user@example.com", "").startsWith("The Code field is empty"));
      assertTrue(register("user@example.com", "!?*").startsWith("Invalid Registration Code"));
      // A space inside the user id gets past the field checks and fails only in the registration
      // step.
      assertTrue(register("us er@example.com", "ABC-DEF-GHI-JKL").startsWith("Registration process failed!"));

      assertFalse(Activation.isLoggedIn());
      assertNull(Preferences.getInstance().getLastFile());
      // Key 4, labelled Back, returns to the article panel.
      Program.press(4);
      assertTrue(Program.host().getContent() instanceof ArticlePanel);
   }
}
