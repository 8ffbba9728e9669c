# articulos: the views that it binds and LS_artic looks up
imageview1 ImageView - 0 0 320 414 color=#FFECEFF1
pn_up Panel - 16 13 288 48 color=#FF90A4AE
btn_filtro ImageView pn_up 0 0 56 48 image=btn_filtro.png
btn_pulsar Button pn_up 0 0 56 48 textsize=10 text=Pulsar
entrada EditText pn_up 0 0 160 44 text=
lb_filtro Label - 16 62 288 20 color=#FFFFE082 visible=false text=FILTRO ACTIVO
pn_down Panel - 0 0 288 56 color=#FF90A4AE
scvlist Panel - 0 0 288 300 color=#FF263238
btn_si ImageView pn_down 0 4 56 48 image=btn_si.png
btn_no ImageView pn_down 0 4 56 48 image=btn_no.png
btn_salir ImageView pn_down 0 4 56 48 image=btn_salir.png
spinner1 Spinner pn_down 0 0 150 48
