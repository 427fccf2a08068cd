/*
 * Checks the host test routine three ways: its printed output with eight resolvable hosts, a route
 * trace to loopback, and a separate run whose hosts file lacks one name. Output is captured by
 * swapping System.out or by reading a child process, then counted with vezes.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

public class TestesGeraisTest {

	/**
	 * The limit of -1 keeps trailing empty pieces, so a match at the very end still counts:
	 * splitting "aXbX" on "X" gives three pieces, hence 2. The search text is treated as a regular
	 * expression.
	 */
	private static int vezes(String texto, String trecho) {
		return texto.split(trecho, -1).length - 1;
	}

	@Test
	public void testaTudoPingaERastreiaOsOitoHosts() throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(saida, true));
		try {
			TestesGerais.testaTudo();
		} finally {
			System.setOut(original);
		}
		String texto = saida.toString();
		assertEquals(8, vezes(texto, "Pingou - OK"), texto);
		assertEquals(8, vezes(texto, "Teste feito com sucesso para "), texto);
		assertTrue(texto.contains("Teste feito com sucesso para node8.corp.example"), texto);
	}

	@Test
	public void testaTraceDevolveARota() {
		String rota = TestesGerais.testaTrace(InetAddress.getLoopbackAddress());
		assertTrue(rota.contains("127.0.0.1"), rota);
	}

	@Test
	public void hostQueNaoResolveNaoInterrompeOsOutros() throws Exception {
		// Arquivo de hosts sem node3.corp.example: só ele falha, os outros sete seguem.
		List<String> linhas = Files.readAllLines(Path.of(System.getProperty("jdk.net.hosts.file")));
		linhas.removeIf(linha -> linha.contains("node3.corp.example"));
		Path hosts = Files.write(Files.createTempFile("hosts", ""), linhas);
		// The hosts file setting is fixed once name lookup starts, so a new JVM is launched with
		// the edited copy; stderr is merged so failure messages reach the counted text.
		Process programa = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djdk.net.hosts.file=" + hosts, "-cp", "target/classes", "TestesGerais").redirectErrorStream(true).start();
		String texto = TestesGerais.convertStreamToString(programa.getInputStream());
		assertEquals(7, vezes(texto, "Pingou - OK"), texto);
		assertEquals(7, vezes(texto, "Teste feito com sucesso para "), texto);
		assertTrue(texto.contains("Falha de tracert para node3.corp.example"), texto);
	}
}
