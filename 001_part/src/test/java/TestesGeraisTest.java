import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;

import org.junit.jupiter.api.Test;

public class TestesGeraisTest {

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
}
