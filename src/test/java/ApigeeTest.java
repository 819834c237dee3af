/*
 * Checks both outcomes of the callout through the runner: a payload file with a mock token server
 * on port 8089 gives CONTINUE and a token variable, and no payload gives ABORT.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ApigeeTest
{
  @Test
  public void token() throws Exception
  {
    new no.nav.security.mock.oauth2.MockOAuth2Server().start(8089);
    // (?s) lets .* run past the newline that the runner puts before the flow variables.
    assertTrue(Apigee.run("example.json").matches("(?s)CONTINUE null \\{}\n.*briroRix=AccessToken\\{tokenValue=ey.*"));
  }

  @Test
  public void abort() throws Exception
  {
    assertTrue(Apigee.run().matches("(?s)ABORT Payload is null \\{ExceptionClass=java.lang.Exception}\n\\{JAVA_ERROR=.*"));
  }
}
