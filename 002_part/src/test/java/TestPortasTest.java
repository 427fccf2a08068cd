import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;

public class TestPortasTest {

	@Test
	public void omsFrontApontadoParaEstaMaquina() throws Exception {
		Path log = Path.of("TestePortasLog.log");
		// Deleting the log first means only this run's output is read.
		Files.deleteIfExists(log);
		// The property stays set for the rest of this JVM, so any later test that builds
		// TestPortas sees it too.
		System.setProperty("servidor.omsfront", "127.0.0.1");
		InetAddress local = InetAddress.getByName("127.0.0.1");
		// 44789 e 44718 escutam; 44743 (AE OMS Webservice) fica fechada;
		// 44761 (Broadcast Chat) tem a fila cheia e descarta a conexão, que só termina no tempo limite.
		try (ServerSocket omsFront = new ServerSocket(44789, 50, local);
				ServerSocket conexao = new ServerSocket(44718, 50, local);
				ServerSocket chat = new ServerSocket(44761, 1, local);
				Socket fila1 = new Socket(local, 44761);
				Socket fila2 = new Socket(local, 44761)) {
			assertTimeoutPreemptively(Duration.ofSeconds(30), () -> new TestPortas());
		}
		String texto = Files.readString(log);
		assertTrue(texto.contains("AE OMS Front - OK"), texto);
		assertTrue(texto.contains("Broadcast Internet (Conexão) - OK"), texto);
		assertTrue(texto.contains("AE OMS Webservice - Falhou"), texto);
		assertTrue(texto.contains("Broadcast Chat - Falhou"), texto);
	}
}
